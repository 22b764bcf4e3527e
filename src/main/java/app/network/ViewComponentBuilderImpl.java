/*
 * Builder for a view-scoped component. view() must receive a non-null view before build(), which
 * otherwise fails the builder requirement check.
 */
package app.network;

import android.view.View;

import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {

    public View view;

    /**
     * The parent components are accepted but not kept; build() depends only on the view.
     */
    public ViewComponentBuilderImpl(AppComponent appComponent, HiltApplicationComponent retainedComponent,
            SpotvAppComponentImpl activityComponent) {}

    @Override
    public BaseServiceComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        // Each call returns a new component. The view is checked but not passed into it.
        return new PlainSubclass();
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

}
