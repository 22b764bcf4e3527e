/*
 * Base Application that owns the Hilt application component manager and injects members into the
 * GlobalApplication once. Injection happens in onCreate, before the platform's onCreate runs.
 */
package app.network;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import kr.co.lanvetec.app.GlobalApplication;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Set before injecting, so a second pass through onCreate skips injection.
     */
    public boolean injected = false;
    /**
     * Created together with the application object and given this application as its context
     * source, so generatedComponent works from onCreate on.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationContextProvider(this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector type and this object to GlobalApplication, so
            // a concrete subclass must be a GlobalApplication or injection fails with a cast
            // error.
            GlobalApplicationInjector applicationInjector = (GlobalApplicationInjector)((Object)this.generatedComponent());
            GlobalApplication globalApplication = (GlobalApplication)UnsafeCasts.unsafeCast(this);
            ((AppComponent)((Object)applicationInjector)).injectGlobalApplication(globalApplication);
        }
        super.onCreate();
    }
}
