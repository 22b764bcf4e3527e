/*
 * Redeclares the view-with-fragment component builder's two steps, setting the view and then
 * building the component, so implementations return these exact types.
 */
package app.network;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public interface ViewBuilderInterface extends ViewWithFragmentComponentBuilder {

    @Override
    ViewWithFragmentComponent build();

    @Override
    ViewWithFragmentComponentBuilder view(View view);
}
