/*
 * Hilt base for SmartTvQrCodeScannerFragment. It builds a FragmentComponentManager at most once
 * under a lock, and on the first attach casts the generated component to the scanner injector and
 * injects the subclass. A context wrapper, created on attach or on demand, is what getContext
 * returns and what the inflater is cloned with. The shared injected flag means the two onAttach
 * overloads cause a single injection between them.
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
import net.lanvetec.presentation.stv.fragments.SmartTvQrCodeScannerFragment;

public abstract class SmartTvQrCodeScannerFragmentBase extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the unlocked null check in componentManager see a completed assignment from
   * another thread.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Marked true before injection, so a second onAttach call for the same attach does not inject
   * again.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SmartTvQrCodeScannerFragmentInjector _injector = (SmartTvQrCodeScannerFragmentInjector) generatedComponent();
      // Fails with a ClassCastException unless this base is extended by
      // SmartTvQrCodeScannerFragment.
      SmartTvQrCodeScannerFragment fragment = (SmartTvQrCodeScannerFragment) UnsafeCasts.unsafeCast(this);
      _injector.injectSmartTvQrCodeScannerFragment(fragment);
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
        // The second null check inside the lock stops a racing thread from replacing a manager
        // already created.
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
    // Throws if an earlier attach built a wrapper for a different activity, so an instance cannot
    // move between activities.
    Preconditions.checkState(contextWrapper == null
    || FragmentComponentManager.findActivity(contextWrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SmartTvQrCodeScannerFragmentInjector _injector = (SmartTvQrCodeScannerFragmentInjector) generatedComponent();
      SmartTvQrCodeScannerFragment fragment = (SmartTvQrCodeScannerFragment) UnsafeCasts.unsafeCast(this);
      _injector.injectSmartTvQrCodeScannerFragment(fragment);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper and reads the fix flag; both come from the base
      // context at that moment.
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
    // Covers a call that arrives before attach when the fix is disabled, creating the wrapper on
    // demand.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands view model creation to Hilt's fragment factory, with the default one as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater in a wrapped context gives inflated views access to the fragment's
    // component.
    Context newContext = FragmentComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(newContext);
  }
}
