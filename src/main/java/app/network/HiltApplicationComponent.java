package app.network;

import builders.ActivityScopeBuilder;
import lifecycle.RetainedLifecycle;
import providers.CachedProvider;
import providers.ValueProvider;

public final class HiltApplicationComponent extends HiltActivityBase {
    public final HiltApplicationComponent self;
    public final AppComponent applicationComponent;

    public ValueProvider retainedLifecycleProvider;

    public HiltApplicationComponent(AppComponent appComponent) {
        HiltApplicationComponent self = this;
        this.self = self;
        this.applicationComponent = appComponent;
        // The retained lifecycle is wrapped in a caching provider, so every call below returns the
        // same instance.
        this.retainedLifecycleProvider = CachedProvider.provider(new HiltRetainedLifecycleProvider());
    }

    @Override
    public ActivityScopeBuilder activityComponentBuilder() {
        // Each activity builder gets the app component and this retained component as parents.
        return new ActivityComponentBuilderImpl(this.applicationComponent, this.self);
    }

    @Override
    public RetainedLifecycle getActivityRetainedLifecycle() {
        return (RetainedLifecycle) retainedLifecycleProvider.get();
    }
}
