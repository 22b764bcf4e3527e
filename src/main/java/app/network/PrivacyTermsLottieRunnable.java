/*
 * Posted task for the privacy terms screen that shows its full-screen Lottie layout and brings it
 * to the front so it covers sibling views; any failure is printed and ignored.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.PrivacyTermsActivity;

public final class PrivacyTermsLottieRunnable implements Runnable {
    public final PrivacyTermsActivity activity;

    public PrivacyTermsLottieRunnable(PrivacyTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PrivacyTermsActivity privacyTermsActivity = this.activity;
        try {
            privacyTermsActivity.binding.lottieLayoutFull.setVisibility(View.VISIBLE);
            privacyTermsActivity.binding.lottieLayoutFull.bringToFront();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
