/*
 * When run, shows the terms activity's full-screen animation layout and raises it above its
 * sibling views. An exception, such as one from a null binding, is printed rather than thrown.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.ServiceTermsActivity;

public final class ShowLottieRunnable implements Runnable {
    public final ServiceTermsActivity activity;

    public ShowLottieRunnable(ServiceTermsActivity serviceTermsActivity) {
        this.activity = serviceTermsActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        ServiceTermsActivity serviceTermsActivity = this.activity;
        try {
            serviceTermsActivity.binding.lottieLayoutFull.setVisibility(View.VISIBLE);
            serviceTermsActivity.binding.lottieLayoutFull.bringToFront();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
