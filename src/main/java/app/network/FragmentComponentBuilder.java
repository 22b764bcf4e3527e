/*
 * Builds the Hilt fragment component. fragment() must be called with a non-null fragment before
 * build(). build() checks that it was set and then creates an InjectionComponent from the app,
 * view and activity components held since construction.
 */
package app.network;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.hilt.android.components.FragmentComponent;

public final class FragmentComponentBuilder implements AppFragmentComponentBuilder {

    public final SpotvAppComponentImpl activityComponent;

    public final HiltApplicationComponent viewComponent;

    public final AppComponent appComponent;

    public Fragment boundFragment;

    public FragmentComponentBuilder(SpotvAppComponentImpl xiliaryActivityComponent, HiltApplicationComponent viewComponentImpl, AppComponent appComponent) {
        this.activityComponent = xiliaryActivityComponent;
        this.viewComponent = viewComponentImpl;
        this.appComponent = appComponent;
    }

    @Override
    public FragmentComponent build() {
        // Dagger's checkBuilderRequirement throws IllegalStateException when fragment() was never
        // called.
        Preconditions.checkBuilderRequirement(this.boundFragment, Fragment.class);
        return new InjectionComponent(this.appComponent, this.viewComponent, this.activityComponent);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment throws NullPointerException here; returning this lets calls be chained
        // into build().
        this.boundFragment = Preconditions.checkNotNull(fragment);
        return this;
    }
}
