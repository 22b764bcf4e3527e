/*
 * Base activity that wires the login screen into Hilt. Its constructor registers a
 * ContextAvailableListener that injects fields once a context exists. componentManager lazily
 * builds the ActivityComponentManager, which supplies the generated component and the
 * SavedStateHandleHolder. onCreate fetches that holder only when the Application is a Hilt
 * component manager, and onDestroy clears it.
 */
package app.smarttv.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import net.lanvetec.presentation.stv.SmartTvLoginActivity;

public abstract class SmartTvBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    /**
     * Set to true by ContextAvailableListener before it injects, so each instance is injected at
     * most once.
     */
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public SmartTvBaseActivity() {
        // The cast means any subclass other than SmartTvLoginActivity fails with
        // ClassCastException when it is constructed.
        addOnContextAvailableListener(new ContextAvailableListener((SmartTvLoginActivity) this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt as the delegate, so Hilt view models are created
        // with their injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle onCreate) {
        super.onCreate(onCreate);
        // Without a Hilt application, savedStateHandleHolder stays null, and onDestroy checks for
        // that.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default creation extras, which the
            // saved-state handles for view models need.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
