/*
 * Hides the full-screen loading animation on the privacy terms screen. Any exception thrown while
 * reaching the binding is printed and swallowed, so the caller never sees it.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.PrivacyTermsActivity;

public final class PrivacyTermsHideLottieRunnable implements Runnable {
    public final PrivacyTermsActivity activity;

    public PrivacyTermsHideLottieRunnable(PrivacyTermsActivity privacyTermsActivity) {
        this.activity = privacyTermsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.activity.binding.lottieLayoutFull.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
