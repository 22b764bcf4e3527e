/*
 * Activity-retained component that holds the application component and a memoized
 * retained-lifecycle provider. It hands both itself and the app component to each activity
 * component builder it creates.
 */
package app.network;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HiltApplicationComponent extends HiltActivityBase {
    public final HiltApplicationComponent self;
    public final AppComponent applicationComponent;

    public Provider retainedLifecycleProvider;

    public HiltApplicationComponent(AppComponent appComponent) {
        HiltApplicationComponent self = this;
        this.self = self;
        this.applicationComponent = appComponent;
        // DoubleCheck.provider creates the lifecycle lazily, once, so getActivityRetainedLifecycle
        // returns the same instance on every call on this component.
        this.retainedLifecycleProvider = DoubleCheck.provider(new HiltRetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is created on each call; it receives both the app component and this
        // retained component.
        return new ActivityComponentBuilderImpl(this.applicationComponent, this.self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
