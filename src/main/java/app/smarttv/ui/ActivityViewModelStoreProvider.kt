/*
 * Returns the host activity's view model store, so view models obtained through it live as long as
 * the activity.
 */
package app.smarttv.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val thisRef: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisRef.requireActivity().viewModelStore
}
