/*
 * Supplies the hosting activity's default ViewModelProvider factory; requireActivity throws when
 * unattached.
 */
package app.searchtotal

import androidx.fragment.app.Fragment

internal val ViewModelFactory = { fragment: Fragment ->
    {
        fragment.requireActivity().defaultViewModelProviderFactory
    }
}
