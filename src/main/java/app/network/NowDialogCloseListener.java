/*
 * Routes a dialog-close event to an owner chosen by kind. The application object handles one
 * dialog id itself, and any other owner gets the event forwarded unchanged.
 */
package app.network;

import android.content.ContextWrapper;

import app.billing.Logger;
import app.dialog.DialogChoice;
import app.dialog.NowDialogListener;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;

public final class NowDialogCloseListener implements NowDialogListener {
    // Selects the owner: 0 = GlobalApplication, otherwise MainActivity
    public final int kind;
    public final ContextWrapper wrapper;

    /**
     * The wrapper must match kind: a GlobalApplication for 0 and a NowDialogListener otherwise. A
     * mismatch makes the cast in onNowDialogClose throw ClassCastException.
     */
    public NowDialogCloseListener(ContextWrapper contextWrapper, int i) {
        this.kind = i;
        this.wrapper = contextWrapper;
    }

    @Override // app.dialog.NowDialogListener
    public final void onNowDialogClose(int i, DialogChoice dialogChoice) {
        int i2 = this.kind;
        ContextWrapper contextWrapper = this.wrapper;
        switch (i2) {
            case 0:
                GlobalApplication globalApplication = (GlobalApplication) contextWrapper;
                GlobalApplication globalApplication2 = GlobalApplication.instance;
                globalApplication.getClass();
                Logger.logError("onNowDialogClose() id === " + i);
                // Only id 700 does anything: it clears the duplicate-check flag and sends a logout
                // request. Every other id is only logged.
                if (i == 700) {
                    ApplicationActivity.inDuplicateCheck = false;
                    globalApplication.connectServer("/logout");
                    return;
                }
                return;
            default:
                // the main screen passes itself; it handles its own dialog ids
                ((NowDialogListener) contextWrapper).onNowDialogClose(i, dialogChoice);
                return;
        }
    }
}
