package app.network;

import android.view.View;

import dagger.internal.Preconditions;

/**
 * Builder that requires a view before build; the component arguments are not kept.
 */
public final class ViewComponentBuilder2 implements ViewComponentBuilder {

    public View view;

    public ViewComponentBuilder2(AppComponent appComponent, HiltApplicationComponent retainedComponent,
            SpotvAppComponentImpl activityComponent) {}

    @Override
    public BaseServiceComponent build() {
        // Throws if view(View) was never called.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new PlainSubclass();
    }

    @Override
    public ViewComponentBuilder2 view(View view) {
        // Null views are rejected when they are set.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

}
