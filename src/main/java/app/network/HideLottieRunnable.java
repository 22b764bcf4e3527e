/*
 * When run, hides the terms activity's full-screen animation layout by setting it GONE. An
 * exception, such as one from a null binding, is printed rather than thrown.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.ServiceTermsActivity;

public final class HideLottieRunnable implements Runnable {
    public final ServiceTermsActivity activity;

    public HideLottieRunnable(ServiceTermsActivity serviceTermsActivity) {
        this.activity = serviceTermsActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.activity.binding.lottieLayoutFull.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
