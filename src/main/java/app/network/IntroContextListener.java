package app.network;

import android.content.Context;

import kr.co.lanvetec.app.IntroActivity;

/**
 * Injects IntroActivity once its context is available.
 */
public final class IntroContextListener implements e.c_2 {
    public final HiltBaseActivity activity;

    public IntroContextListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        // The flag keeps injection to one run even if the context becomes available again.
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            ((SpotvAppComponentImpl) ((IntroActivityInjector) hiltBaseActivity.generatedComponent())).injectIntroActivity((IntroActivity) vb.e_2.unsafeCast(hiltBaseActivity));
        }
    }
}
