/*
 * Returns the producer's extras if a producer is given, otherwise the host activity's defaults;
 * requireActivity throws if the fragment is detached.
 */
package app.smarttv.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val ownerProducer: (() -> CreationExtras)?,
    private val thisRef: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        ownerProducer?.invoke() ?: thisRef.requireActivity().defaultViewModelCreationExtras
}
