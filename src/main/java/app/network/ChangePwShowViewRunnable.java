/*
 * A Runnable that shows the change-password activity's lottie layout and brings it in front of the
 * other views.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.ChangePwActivity;

public final class ChangePwShowViewRunnable
implements Runnable {
    public final ChangePwActivity activity;

    public ChangePwShowViewRunnable(ChangePwActivity changePwActivity) {
        this.activity = changePwActivity;
    }

    @Override
    public void run() {
        ChangePwActivity changePwActivity = this.activity;
        // A failure here is printed rather than thrown, so whatever runs this runnable is never
        // interrupted by it.
        try {
            changePwActivity.lottieLayout.setVisibility(View.VISIBLE);
            changePwActivity.lottieLayout.bringToFront();
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
