/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there live as long as the
 * activity.
 */
package search.live

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
