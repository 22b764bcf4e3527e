/*
 * Hides the full-screen Lottie layout of an NmWebviewActivity when run.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.NmWebviewActivity;

public final class HideLottieLayoutRunnable implements Runnable {
    public final NmWebviewActivity activity;

    public HideLottieLayoutRunnable(NmWebviewActivity nmWebviewActivity) {
        this.activity = nmWebviewActivity;
    }

    @Override
    public void run() {
        try {
            this.activity.binding.lottieLayoutFull.setVisibility(View.GONE);
        } catch (Exception e) {
            // Failures such as an unset binding are printed and not rethrown, so the caller
            // carries on.
            e.printStackTrace();
        }
    }
}
