package app.network;

import android.view.View;

import app.component.ViewComponent;
import app.componentbuilder.ViewBuilder;

/**
 * Narrows the view builder so build returns a ViewComponent.
 */
public interface ViewBuilderInterface extends ViewBuilder {

    @Override
    ViewComponent build();

    @Override
    ViewBuilder view(View view);
}
