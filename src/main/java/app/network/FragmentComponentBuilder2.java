package app.network;

import androidx.fragment.app.Fragment;

import builders.FragmentScopeBuilder;
import components.FragmentScopeComponent;

/**
 * Narrows the return type of build so callers get the fragment-scope component directly.
 */
public interface FragmentComponentBuilder2 extends FragmentScopeBuilder {

    @Override
    FragmentScopeComponent build();

    @Override
    FragmentScopeBuilder fragment(Fragment fragment);
}
