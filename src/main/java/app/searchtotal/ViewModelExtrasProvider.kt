/*
 * Supplies view-model CreationExtras, falling back to the hosting activity's defaults when no
 * producer is given.
 */
package app.searchtotal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal val ViewModelExtrasProvider = { extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment ->
    {
        // requireActivity throws when the fragment is not attached.
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
