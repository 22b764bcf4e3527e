/*
 * Supplies creation extras for a view model. It uses the given producer if there is one and
 * otherwise falls back to the hosting activity's default extras.
 */
package app.search.vod

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    /**
     * The fallback applies only when the producer itself is null; requireActivity then throws if
     * the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
