/*
 * Shows or hides the loading layout of the password-change activity when run, depending on the
 * mode fixed at construction.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.OauthChangePwActivity;

public final class VisibilityRunnable implements Runnable {
    public final OauthChangePwActivity activity;
    /**
     * Set once in the constructor, so a given runnable always makes the same change each time it
     * runs.
     */
    public final int visibilityMode;

    public VisibilityRunnable(OauthChangePwActivity oauthChangePwActivity, int i) {
        this.visibilityMode = i;
        this.activity = oauthChangePwActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.visibilityMode;
        OauthChangePwActivity oauthChangePwActivity = this.activity;
        // Mode 0 shows the loading view, any other mode hides it
        switch (i) {
            case 0: {
                int resultCode = OauthChangePwActivity.noResultCode;
                // A null layout or any other failure is printed and ignored instead of thrown.
                try {
                    oauthChangePwActivity.loadingLayout.setVisibility(View.VISIBLE);
                    // bringToFront raises the layout above its sibling views so the loading view
                    // is not covered.
                    oauthChangePwActivity.loadingLayout.bringToFront();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                int resultCode = OauthChangePwActivity.noResultCode;
                try {
                    // Hiding only changes visibility; the layer order raised when showing is left
                    // as it is.
                    oauthChangePwActivity.loadingLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
