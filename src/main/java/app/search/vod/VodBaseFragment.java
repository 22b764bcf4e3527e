/*
 * Base fragment that gives SearchVodFragment dependency injection through Hilt. It lazily builds a
 * component manager and wraps the host context so that lookups reach the fragment component. The
 * fragment is injected on its first attach, after the context wrapper exists. getContext and
 * onGetLayoutInflater hand that wrapper out, and the default view model factory is replaced so
 * view models created here can be injected.
 */
package app.search.vod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import net.lanvetec.presentation.search.vod.SearchVodFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class VodBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /** A reference to the context created for the component. */
    public ContextWrapper contextWrapper;

    /** Whether the fragment getContext fix is disabled. */
    public boolean fragmentContextFixDisabled;

    /** Whether this fragment has already been injected. */
    public boolean injected = false;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Builds the wrapper once and reads the context-fix flag at the same time; later calls keep
     * the first wrapper, even across reattaches.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Inject only on the first attach.
        if (!injected) {
            // super.onAttach(context) can call onAttach(Activity) before this line, so setting the
            // flag first keeps injection to one run across both overloads.
            injected = true;
            SearchVodInjector injector = (SearchVodInjector) generatedComponent();
            SearchVodFragment searchVodfragment = (SearchVodFragment) UnsafeCasts.unsafeCast(this);
            injector.injectSearchVodFragment(searchVodfragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity, because the cached wrapper is tied to the
        // first one; a first attach with no wrapper always passes.
        Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Inject only on the first attach.
        if (!injected) {
            injected = true;
            SearchVodInjector injector = (SearchVodInjector) generatedComponent();
            SearchVodFragment searchVodfragment = (SearchVodFragment) UnsafeCasts.unsafeCast(this);
            injector.injectSearchVodFragment(searchVodfragment);
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, this returns null like a detached fragment;
        // with the fix disabled it falls through to the wrapper.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper bound to this fragment, so inflated views get a
        // context that reaches the fragment component.
        return localInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super
        .getDefaultViewModelProviderFactory());
    }

}
