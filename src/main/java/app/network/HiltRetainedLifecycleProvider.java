/*
 * Supplies the activity-retained lifecycle to Dagger Hilt on demand, delegating each get call to
 * Hilt's generated factory method.
 */
package app.network;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

public final class HiltRetainedLifecycleProvider implements Provider<Object> {
    @Override
    public Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
