/*
 * Hilt builder contract for a fragment component: pass the Fragment through fragment(), then call
 * build() to get the FragmentComponent.
 */
package app.network;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.components.FragmentComponent;

public interface AppFragmentComponentBuilder extends FragmentComponentBuilder {

    @Override
    FragmentComponent build();

    @Override
    FragmentComponentBuilder fragment(Fragment fragment);
}
