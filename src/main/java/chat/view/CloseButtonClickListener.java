/*
 * Sets the box's result to CLOSEX before calling close, so the result is already in place while
 * the box closes.
 */
package chat.view;

import android.view.View;

/** The list box's X icon: closes the box. */
public final class CloseButtonClickListener implements View.OnClickListener {
    public final MessageBox messageBox;

    public CloseButtonClickListener(MessageBox messageBox) {
        this.messageBox = messageBox;
    }

    @Override
    public void onClick(View v) {
        messageBox.result = DialogResult.CLOSEX;
        messageBox.close();
    }
}
