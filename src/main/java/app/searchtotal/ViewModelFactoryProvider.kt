/*
 * Supplies the hosting activity's ViewModelStore; requireActivity throws when the fragment is
 * unattached.
 */
package app.searchtotal

import androidx.fragment.app.Fragment

internal val ViewModelFactoryProvider = { fragment: Fragment ->
    {
        fragment.requireActivity().viewModelStore
    }
}
