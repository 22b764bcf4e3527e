/*
 * Injects the intro activity's dependencies once its context becomes available, guarded by the
 * activity's injected flag.
 */
package app.network;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import kr.co.lanvetec.app.IntroActivity;

public final class IntroContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public IntroContextListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        // The flag is set before injecting, so a repeated context callback on the same activity
        // does not inject twice.
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            ((IntroActivityGeneratedInjector) hiltBaseActivity.generatedComponent()).injectIntroActivity((IntroActivity) UnsafeCasts.unsafeCast(hiltBaseActivity));
        }
    }
}
