/*
 * Base fragment that wires a SearchTotalFragment into Hilt. On attach, it wraps the host context,
 * lazily builds a FragmentComponentManager and injects members once through
 * SearchTotalFragmentInjector. The same wrapper is handed out by getContext and used to clone
 * layout inflaters, and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package app.searchtotal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import net.lanvetec.presentation.search.total.SearchTotalFragment;

public abstract class SearchTotalFragment_Base extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Hilt-aware wrapper of the host context. It is built once, after super.onAttach makes
   * super.getContext() available.
   */
  public ContextWrapper contextWrapper;

  /**
   * Makes sure injection runs only once, even if both onAttach overloads are called.
   */
  public boolean injected = false;

  /**
   * volatile lets the double-checked lock in componentManager() publish the fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read from the host context together with the wrapper. When true, getContext returns the
   * wrapper even while super.getContext() is null.
   */
  public boolean disableGetContextFix;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // one stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Attaching again to a different activity breaks this check and throws, because the cached
    // wrapper belongs to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The generated component must implement SearchTotalFragmentInjector, or this cast throws.
      SearchTotalFragmentInjector injector = ((SearchTotalFragmentInjector) this.generatedComponent());
      SearchTotalFragment fragment = (SearchTotalFragment) UnsafeCasts.unsafeCast(this);
      injector.injectSearchTotalFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SearchTotalFragmentInjector injector = ((SearchTotalFragmentInjector) this.generatedComponent());
      SearchTotalFragment fragment = (SearchTotalFragment) UnsafeCasts.unsafeCast(this);
      injector.injectSearchTotalFragment(fragment);
    }
  }

  public final void ensureContextWrapper() {
    if(contextWrapper == null) {
      // This needs super.getContext() to be non-null, so it is called only after super.onAttach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public  Context getContext() {
    Context fromSuper = super.getContext();
    // When detached with the fix enabled, the method returns null rather than a wrapper around the
    // old host.
    if (fromSuper == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflaterFromSuper = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views it inflates see the Hilt-aware
    // context.
    return layoutInflaterFromSuper.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterFromSuper, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Hilt's factory wraps the default one, so ViewModels can be created with injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
