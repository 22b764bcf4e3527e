/*
 * Runnable that shows the full-screen overlay of the password-recovery screen.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.FindPwActivity;

public final class FindPwShowTask implements Runnable {
    public final FindPwActivity activity;

    public FindPwShowTask(FindPwActivity findPwActivity) {
        this.activity = findPwActivity;
    }

    public final void run() {
        FindPwActivity findPwActivity = this.activity;
        try {
            findPwActivity.fullLayout.setVisibility(View.VISIBLE);
            // Raising it to the end of its parent's children makes it draw over its siblings
            // rather than behind them.
            findPwActivity.fullLayout.bringToFront();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
