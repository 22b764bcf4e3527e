package app.network;

import wb.InstanceProvider;

/**
 * Provides the activity-retained lifecycle object whenever it is requested.
 */
public final class HiltRetainedLifecycleProvider implements InstanceProvider {
    @Override
    public Object get() {
        return dagger.hilt.android.internal.managers.i_2.provideActivityRetainedLifecycle();
    }
}
