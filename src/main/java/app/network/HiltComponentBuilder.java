package app.network;

import builders.SavedStateComponentBuilder;
import components.SavedStateComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder for the saved-state component; the holder must be set before build.
 */
public interface HiltComponentBuilder extends SavedStateComponentBuilder {
    @Override
    SavedStateComponent build();

    @Override
    SavedStateComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
}
