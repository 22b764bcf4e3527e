/*
 * Dagger-style builder that requires a View before build(). The four constructor arguments are not
 * kept, and build returns a new PlaceholderHolder without using the view.
 */
package app.network;

import android.view.View;

import dagger.internal.Preconditions;

public final class ViewWithFragmentComponentBuilderImpl implements ViewBuilderInterface {
   public View view;

   public ViewWithFragmentComponentBuilderImpl(ActivityRetainedComponentManager singletonComponent, HiltApplicationComponent retainedComponent, SpotvAppComponentImpl activityComponent, InjectionComponent injectionComponent) {
   }

   @Override
   public AbstractDualListener build() {
      // Throws IllegalStateException when view() was never called.
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new PlaceholderHolder();
   }

   @Override
   public ViewWithFragmentComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
   }

}
