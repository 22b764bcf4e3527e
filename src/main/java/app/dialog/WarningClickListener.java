/*
 * Closes a warning dialog when its middle, bottom or close view is tapped, and keeps the tapped
 * view's DialogChoice tag as the result.
 */
package app.dialog;

import android.view.View;

import kr.co.lanvetec.app.R;

public final class WarningClickListener implements View.OnClickListener {
    public final MessageBox holder;

    public WarningClickListener(MessageBox messageBox) {
        this.holder = messageBox;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view.getId() == R.id.middle_text || view.getId() == R.id.bottom_text || view.getId() == R.id.dialogXClose) {
            // The result is set before close() so that it is already available while the dialog
            // closes.
            this.holder.result = (DialogChoice)view.getTag();
            this.holder.close();
        }
    }
}
