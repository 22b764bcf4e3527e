/*
 * Hilt component builder that must receive a SavedStateHandleHolder before build. build checks
 * that requirement and then creates a HiltApplicationComponent from the stored AppComponent.
 */
package app.network;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class SavedStateHandleHolderBuilder
        implements HiltComponentBuilder {
    public final AppComponent componentManager;

    public SavedStateHandleHolder savedStateHolder;

    public SavedStateHandleHolderBuilder(AppComponent callback) {
        this.componentManager = callback;
    }

    @Override
    public SavedStateHandleHolderBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // A null holder is rejected here with NullPointerException.
        this.savedStateHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public HiltActivityBase build() {
        // Throws IllegalStateException if savedStateHandleHolder was never called. The holder
        // itself is not passed to the new component.
        Preconditions.checkBuilderRequirement(savedStateHolder, SavedStateHandleHolder.class);
        return new HiltApplicationComponent(componentManager);
    }
}
