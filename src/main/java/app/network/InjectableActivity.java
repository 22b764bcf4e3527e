/*
 * Base activity that connects to Hilt's generated component classes. The constructor registers a
 * context listener that injects once and lazily creates the shared ActivityComponentManager.
 * onCreate links the saved-state holder and onDestroy clears it, and the ViewModel factory is
 * wrapped so Hilt can supply view models.
 */
package app.network;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ShowPermissionActivity;

public abstract class InjectableActivity extends ApplicationActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile plus the lock below give double-checked lazy creation, so concurrent first calls
     * build only one manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ShowPermissionContextListener so that injection runs once per instance.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public InjectableActivity() {
        // This cast means every concrete subclass must be a ShowPermissionActivity, or
        // construction throws ClassCastException.
        addOnContextAvailableListener(new ShowPermissionContextListener((ShowPermissionActivity)this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // Only when the application hosts a generated component; otherwise the holder stays null
        // and onDestroy skips clearing.
        if (app instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // An invalid holder is given the default view-model creation extras.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
