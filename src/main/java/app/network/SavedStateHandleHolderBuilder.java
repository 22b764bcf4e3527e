package app.network;

import checks.Preconditions;
import dagger.hilt.android.internal.managers.p_2;

/**
 * Hilt builder that must receive the saved-state holder before build().
 */
public final class SavedStateHandleHolderBuilder
        implements HiltComponentBuilder {
    public final AppComponent componentManager;

    public p_2 savedStateHolder;

    public SavedStateHandleHolderBuilder(AppComponent callback) {
        this.componentManager = callback;
    }

    @Override
    public SavedStateHandleHolderBuilder savedStateHandleHolder(p_2 holder) {
        // A null holder is rejected right away, not at build time.
        this.savedStateHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public HiltActivityBase build() {
        // build() fails if savedStateHandleHolder was never called. The holder itself is not
        // passed to the component.
        Preconditions.checkBuilderRequirement(savedStateHolder, p_2.class);
        return new HiltApplicationComponent(componentManager);
    }
}
