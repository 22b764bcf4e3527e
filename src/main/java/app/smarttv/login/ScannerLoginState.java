/*
 * Keeps a reference to the login activity so that a back-click handler can close it.
 */
package app.smarttv.login;

import net.lanvetec.presentation.stv.SmartTvLoginActivity;

public final class ScannerLoginState {
    public final SmartTvLoginActivity activity;

    public ScannerLoginState(SmartTvLoginActivity smartTvLoginActivity) {
        this.activity = smartTvLoginActivity;
    }

    /**
     * Ends the activity through finish(), letting Android return to the previous screen.
     */
    public final void onClickBack() {
        this.activity.finish();
    }

}
