/*
 * Context-available callback registered by InjectableActivity that injects a
 * ShowPermissionActivity's dependencies through the generated component. The injected flag makes
 * the first callback do the work and later ones return at once.
 */
package app.network;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import kr.co.lanvetec.app.ShowPermissionActivity;

public final class ShowPermissionContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ShowPermissionContextListener(ShowPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            // The generated component must implement ShowPermissionInjector, or this cast throws.
            ShowPermissionInjector injector = (ShowPermissionInjector) injectableActivity.generatedComponent();
            injector.injectShowPermissionActivity((ShowPermissionActivity) UnsafeCasts.unsafeCast(injectableActivity));
        }
    }
}
