package app.network;

import android.view.View;

import app.inject.Preconditions;

/**
 * Builder that requires a view before build; build ignores the view and the components passed in.
 */
public final class ViewComponentBuilder3 implements AbstractDualListenerBuilder {
   public View view;

   public ViewComponentBuilder3(RetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent, SingletonComponentImpl singletonComponent, InjectionComponent injectionComponent) {
   }

   @Override
   public AbstractDualListener build() {
      // Throws if view was never set.
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new PlaceholderHolder();
   }

   @Override
   public ViewComponentBuilder3 view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
   }

}
