package app.network;

/**
 * Base component type whose activity component builder and retained lifecycle are supplied by
 * subclasses.
 */
public abstract class HiltActivityBase implements retained.RetainedComponent, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.o_2, generated.ComponentHooks {
    @Override
    public abstract builders.ActivityBuilder activityComponentBuilder();

    @Override
    public abstract lifecycle.RetainedLifecycle getActivityRetainedLifecycle();
}
