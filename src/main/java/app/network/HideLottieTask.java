/*
 * Runnable that makes the activity's full-screen Lottie layout visible and raises it above sibling
 * views. Any exception, such as a binding that is not yet set, is printed and ignored.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.NmWebviewActivity;

public final class HideLottieTask implements Runnable {
    public final NmWebviewActivity activity;

    public HideLottieTask(NmWebviewActivity nmWebviewActivity) {
        this.activity = nmWebviewActivity;
    }

    @Override
    public final void run() {
        NmWebviewActivity nmWebviewActivity = this.activity;
        try {
            nmWebviewActivity.binding.lottieLayoutFull.setVisibility(View.VISIBLE);
            nmWebviewActivity.binding.lottieLayoutFull.bringToFront();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
