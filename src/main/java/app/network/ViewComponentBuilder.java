/*
 * Narrows Hilt's view component builder so that build returns a ViewComponent, while keeping
 * view(View) for chaining.
 */
package app.network;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;

public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
  @Override
  ViewComponent build();
  @Override
  dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
}
