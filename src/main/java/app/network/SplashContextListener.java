/*
 * Performs Hilt member injection for the splash screen the first time a context becomes available.
 * The injected flag is set before injecting, so later callbacks return at once and injection runs
 * at most once.
 */
package app.network;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import kr.co.lanvetec.app.SplashActivity;

public final class SplashContextListener implements OnContextAvailableListener {
    public final BaseSplashActivity activity;

    public SplashContextListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseSplashActivity baseSplashActivity = this.activity;
        if (baseSplashActivity.injected) {
            return;
        }
        baseSplashActivity.injected = true;
        // The generated component is cast to SplashActivityInjector, which injects into the
        // activity as a SplashActivity.
        SplashActivityInjector splashActivityInjector = (SplashActivityInjector) baseSplashActivity.generatedComponent();
        splashActivityInjector.injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(baseSplashActivity));
    }
}
