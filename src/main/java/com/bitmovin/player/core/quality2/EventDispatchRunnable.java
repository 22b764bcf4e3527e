package com.bitmovin.player.core.quality2;

import app.billing.Logger;
import app.dialog.ButtonAction;
import app.network.SocketEventForwarder;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.R;
import app.dialog.MessageBox;

/**
 * Work posted to the UI thread; kind selects what runs. Kind 27 handles a "message" event of the
 * duplicate-login socket: the same account signed in elsewhere, so the user is told and, on the
 * dialog's button (id 700), logged out.
 */
public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object[] args;

    public EventDispatchRunnable(int kind, Object owner, Object[] args) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27: {
                GlobalApplication application = ((SocketEventForwarder) owner).application;
                Logger.e("WebSocket onMessage!! " + (args != null && args.length > 0 ? args[0] : ""));
                ApplicationActivity.inDuplicateCheck = true;
                // Only one duplicate-login dialog at a time.
                if (application.dialog == null || !application.dialog.isShowDlg()) {
                    application.dialog = MessageBox.showMessageBox(application.currentActivity, application.socketListener, 700,
                            R.string.text_duplicate_popup_title, R.string.text_duplicate_popup_comment, ButtonAction.OK);
                }
                break;
            }
            default:
                break;
        }
    }
}
