/*
 * Builds the activity-level injection component. A caller first passes the current Activity
 * through activity(), then build() checks that it was supplied and creates a SpotvAppComponentImpl
 * from the AppComponent and HiltApplicationComponent given to the constructor.
 */
package app.network;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements AppActivityComponentBuilder {
    public Activity activity;
    public final AppComponent parentComponent;
    public final HiltApplicationComponent moduleProvider;

    @Override
    public final ActivityComponentBuilderImpl activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final AppActivityComponent build() {
        // Throws if activity() was never called, so activity() must come before build().
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new SpotvAppComponentImpl(this.parentComponent, this.moduleProvider);
    }

    public ActivityComponentBuilderImpl(AppComponent parentComponent, HiltApplicationComponent moduleProvider) {
        this.parentComponent = parentComponent;
        this.moduleProvider = moduleProvider;
    }
}
