/*
 * Lets a keyboard key start FaqBoardActivity's search from the view this listener is attached to,
 * logging every key code it receives.
 */
package app.network;

import android.view.KeyEvent;
import android.view.View;

import app.billing.Logger;
import kr.co.lanvetec.app.FaqBoardActivity;

public final class FaqBackKeyListener implements View.OnKeyListener {

    public final FaqBoardActivity activity;

    public FaqBackKeyListener(FaqBoardActivity faqBoardActivity) {
        this.activity = faqBoardActivity;
    }

    // Starts a search on key down of the search or enter key.
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        Logger.logError("onKey() === " + i);
        // 84 is KEYCODE_SEARCH and 66 is KEYCODE_ENTER. Action 0 is ACTION_DOWN, so the matching
        // key-up does not search a second time.
        if (keyEvent.getAction() == 0 && (i == 84 || i == 66)) {
            int i2 = FaqBoardActivity.requestCode;
            this.activity.search();
        }
        // Returning false leaves the event unconsumed, so the view's default key handling still
        // runs.
        return false;
    }
}
