/*
 * Runnable that toggles OauthSignup3ndActivity's lottieLayout loading overlay. Because it changes
 * view visibility, it has to run on the UI thread, for example through runOnUiThread or a
 * main-thread Handler.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.OauthSignup3ndActivity;

public final class ProgressOverlayRunnable implements Runnable {
    /**
     * 0 shows the overlay; any other value hides it.
     */
    public final int mode;
    public final OauthSignup3ndActivity activity;

    public ProgressOverlayRunnable(OauthSignup3ndActivity oauthSignup3ndActivity, int i) {
        this.mode = i;
        this.activity = oauthSignup3ndActivity;
    }

    // Mode 0 shows the loading overlay on top; any other mode hides it.
    @Override
    public final void run() {
        int i = this.mode;
        OauthSignup3ndActivity oauthSignup3ndActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = OauthSignup3ndActivity.INITIAL_PURPOSE_INDEX;
                oauthSignup3ndActivity.getClass();
                // If the layout access throws, for example because lottieLayout is null, the
                // exception is printed and the visibility stays unchanged.
                try {
                    oauthSignup3ndActivity.lottieLayout.setVisibility(View.VISIBLE);
                    // bringToFront moves the overlay to the end of its parent's child order, so it
                    // draws above the sibling views.
                    oauthSignup3ndActivity.lottieLayout.bringToFront();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int i3 = OauthSignup3ndActivity.INITIAL_PURPOSE_INDEX;
                oauthSignup3ndActivity.getClass();
                try {
                    oauthSignup3ndActivity.lottieLayout.setVisibility(View.GONE);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
