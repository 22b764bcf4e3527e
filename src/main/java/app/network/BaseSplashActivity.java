/*
 * Hilt-style base activity for the splash screen. It lazily creates one ActivityComponentManager
 * per activity, supplies Hilt's view-model factory, and keeps a SavedStateHandleHolder from
 * onCreate until onDestroy. The constructor registers a SplashContextListener that runs once a
 * context becomes available.
 */
package app.network;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.SplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseSplashActivity extends ApplicationActivity implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile ActivityComponentManager generatedComponentManager;
    public SavedStateHandleHolder stateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field plus the lock ensure only one manager is
        // created, even if two threads reach this point together.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return generatedComponentManager;
    }

    public BaseSplashActivity() {
        // Because of this cast, every concrete subclass must be a SplashActivity; any other
        // subclass fails with a ClassCastException while it is being constructed.
        this.addOnContextAvailableListener(new SplashContextListener((SplashActivity) this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application hosts Hilt's generated component.
        // Otherwise it stays null, which onDestroy checks for before clearing.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.stateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            if (this.stateHandleHolder.isInvalid()) {
                this.stateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.stateHandleHolder != null) {
            this.stateHandleHolder.clear();
        }
    }

}
