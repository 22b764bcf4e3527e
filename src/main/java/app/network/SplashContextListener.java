package app.network;

import android.content.Context;

import e.c_2;
import kr.co.lanvetec.app.SplashActivity;
import vb.e_2;

public final class SplashContextListener implements c_2 {
    public final BaseSplashActivity activity;

    public SplashContextListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // e.c_2
    public void onContextAvailable(Context context) {
        BaseSplashActivity baseSplashActivity = this.activity;
        if (baseSplashActivity.injected) {
            return;
        }
        baseSplashActivity.injected = true;
        // The generated component is expected to be the app component implementation; the cast
        // fails otherwise.
        SplashActivityInjector splashActivityInjector = (SplashActivityInjector) baseSplashActivity.generatedComponent();
        SpotvAppComponentImpl spotvAppComponentImpl = (SpotvAppComponentImpl) splashActivityInjector;
        spotvAppComponentImpl.injectSplashActivity((SplashActivity) e_2.unsafeCast(baseSplashActivity));
    }
}
