/*
 * Shows the push title and body in a MessageBox on the activity and keeps it in nowMessageDlg.
 * When linkType holds a real link value, the box uses id 111 with CANCEL_SEE buttons; otherwise it
 * uses id 0 with a single OK button.
 */
package app.network;

import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import kr.co.lanvetec.app.PushPopupActivity;

public final class PushPopupMessageRunnable implements Runnable {

    public final PushPopupActivity activity;

    public PushPopupMessageRunnable(PushPopupActivity pushPopupActivity) {
        this.activity = pushPopupActivity;
    }

    @Override
    public final void run() {
        // A Java null, the literal string null and the string 0 all count as no link and fall
        // through to the OK box.
        if (this.activity.linkType != null && !this.activity.linkType.equals("null") && !this.activity.linkType.equals("0")) {
            PushPopupActivity pushPopupActivity = this.activity;
            pushPopupActivity.nowMessageDlg = MessageBox.showMessageBox(pushPopupActivity, pushPopupActivity, 111, pushPopupActivity.pushTitle, this.activity.pushBody, ButtonAction.CANCEL_SEE);
            return;
        }
        PushPopupActivity pushPopupActivity = this.activity;
        pushPopupActivity.nowMessageDlg = MessageBox.showMessageBox(pushPopupActivity, pushPopupActivity, 0, pushPopupActivity.pushTitle, this.activity.pushBody, ButtonAction.OK);
    }
}
