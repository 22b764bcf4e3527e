/*
 * Handles taps on the nickname dialog's buttons: it hides the keyboard, stores the tapped button's
 * tag as the dialog result, and sends that result through the MessageBox.
 */
package app.dialog;

import android.view.View;

import kr.co.lanvetec.app.ApplicationActivity;

public final class NicknameClickListener implements View.OnClickListener {
    public final MessageBox holder;

    public NicknameClickListener(MessageBox messageBox) {
        this.holder = messageBox;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only these three view ids are acted on; taps on any other view using this listener are
        // ignored.
        if (view.getId() == this.holder.m_nicknameBtnId || view.getId() == this.holder.m_button1Id || view.getId() == this.holder.m_button2Id) {
            ApplicationActivity.imm.hideSoftInputFromWindow(this.holder.m_nicknameEdit.getWindowToken(), 0);
            // Each of these buttons must carry a DialogChoice tag; a tag of another type throws
            // ClassCastException.
            this.holder.result = (DialogChoice)view.getTag();
            this.holder.sendMsg();
        }
    }
}
