/*
 * Runnable that hides the loading animation layout of the password-change screen.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.ChangePwActivity;

public final class ChangePwHideTask implements Runnable {
    public final ChangePwActivity activity;

    public ChangePwHideTask(ChangePwActivity changePwActivity) {
        this.activity = changePwActivity;
    }

    public final void run() {
        try {
            this.activity.lottieLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
