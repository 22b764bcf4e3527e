/*
 * Posted task that shows MykActivity's full-screen Lottie layout and raises it above its sibling
 * views; any failure, such as an unset binding, is printed and ignored.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.MykActivity;

public final class MykLottieShowRunnable implements Runnable {
    public final MykActivity activity;

    public MykLottieShowRunnable(MykActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MykActivity mykActivity = this.activity;
        try {
            mykActivity.binding.lottieLayoutFull.setVisibility(View.VISIBLE);
            mykActivity.binding.lottieLayoutFull.bringToFront();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
