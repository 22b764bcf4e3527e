/*
 * A key listener on the notice board. It logs every key code and, on key-down (action 0,
 * ACTION_DOWN) of SEARCH or ENTER, runs the activity's searchNotices.
 */
package app.network;

import android.view.KeyEvent;
import android.view.View;

import app.billing.Logger;
import kr.co.lanvetec.app.NoticeBoardActivty;

public final class NoticeBoardKeyListener implements View.OnKeyListener {
    public final NoticeBoardActivty activity;
    public NoticeBoardKeyListener(NoticeBoardActivty noticeboardActivity) {
        this.activity = noticeboardActivity;
    }
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Logger.logError("=== ".concat(String.valueOf(keyCode)));
        // Checking key-down gives one search per press instead of two, since each press delivers
        // both down and up events.
        if ((keyEvent.getAction() == 0) && (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)) {
            int defaultValue = NoticeBoardActivty.defaultValue;
            this.activity.searchNotices();
        }
        // Returning false leaves the event unconsumed, so the view still handles the key itself.
        return false;
    }
}
