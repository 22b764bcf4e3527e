/*
 * Runs Hilt member injection for the login activity once the activity's context becomes available,
 * going through its generated component cast to SmartTvLoginInjector.
 */
package app.smarttv.login;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import net.lanvetec.presentation.stv.SmartTvLoginActivity;

public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final SmartTvBaseActivity activity;

    public ContextAvailableListener(SmartTvLoginActivity smartTvLoginActivity) {
        this.activity = smartTvLoginActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        SmartTvBaseActivity smartTvBaseActivity = this.activity;
        // The flag is set before injecting, so a repeated context callback on the same activity
        // skips injection.
        if (!smartTvBaseActivity.injected) {
            smartTvBaseActivity.injected = true;
            ((SmartTvLoginInjector) smartTvBaseActivity.generatedComponent()).injectSmartTvLoginActivity((SmartTvLoginActivity) UnsafeCasts.unsafeCast(smartTvBaseActivity));
        }
    }
}
