/*
 * Hilt base for SmartTvLoginFragment. The first attach injects it through a fragment component
 * that is built lazily and held once, so the subclass's fields are filled before it uses them.
 * getContext and the layout inflater hand out a context wrapper, so lookups made through them
 * reach the fragment component. Both onAttach overloads run the same guarded injection, so
 * whichever runs first injects and the other skips.
 */
package app.smarttv.ui;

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

public abstract class SmartTvCodeInputFragmentBase extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked lock in componentManager publish a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Set before injecting, so when both onAttach overloads run for one attach, only the first one
   * injects.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component must implement the injector interface. The cast to SmartTvLoginFragment
      // succeeds only when that class extends this base.
      SmartTvCodeInputFragmentInjector _injector = (SmartTvCodeInputFragmentInjector) generatedComponent();
      SmartTvLoginFragment fragment = (SmartTvLoginFragment) UnsafeCasts.unsafeCast(this);
      _injector.injectSmartTvCodeInputFragment(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so two threads racing here create only one manager.
        if (componentManagerCache == null) {
          componentManagerCache = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  public boolean fragmentGetContextFixDisabled;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching is allowed only to the activity the existing wrapper came from; a different
    // activity fails the state check.
    Preconditions.checkState(contextWrapper == null
    || FragmentComponentManager.findActivity(contextWrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SmartTvCodeInputFragmentInjector _injector = (SmartTvCodeInputFragmentInjector) generatedComponent();
      SmartTvLoginFragment fragment = (SmartTvLoginFragment) UnsafeCasts.unsafeCast(this);
      _injector.injectSmartTvCodeInputFragment(fragment);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the first attached context and reused by later calls; the fix flag is read
      // from that same context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the getContext fix is disabled.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    // Also creates the wrapper when getContext runs with the fix disabled before any attach.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's default factory wraps the fragment's own default factory, so view models can be built
    // with injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views it inflates see the fragment
    // component.
    Context newContext = FragmentComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(newContext);
  }
}
