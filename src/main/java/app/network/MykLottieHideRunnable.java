/*
 * Posted task that hides MykActivity's full-screen Lottie layout; any failure, such as an unset
 * binding, is printed and ignored.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.MykActivity;

public final class MykLottieHideRunnable implements Runnable {
    public final MykActivity activity;

    public MykLottieHideRunnable(MykActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            this.activity.binding.lottieLayoutFull.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
