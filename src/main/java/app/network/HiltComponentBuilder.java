/*
 * Builder contract for the activity-retained Hilt component: savedStateHandleHolder supplies the
 * holder, and then build creates the component; both methods redeclare inherited ones.
 */
package app.network;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public interface HiltComponentBuilder extends ActivityRetainedComponentBuilder {
    @Override
    ActivityRetainedComponent build();

    @Override
    ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
}
