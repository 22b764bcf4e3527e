/*
 * Returns the host activity's default view model factory, read on each call, and throws if the
 * fragment is detached.
 */
package app.smarttv.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val thisRef: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisRef.requireActivity().defaultViewModelProviderFactory
}
