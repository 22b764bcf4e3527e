/*
 * Resolves creation extras for a ViewModel whose store owner is supplied lazily.
 */
package search.live

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Fallback order: the producer if given, else the owner's defaults if it offers them, else
     * CreationExtras.Empty; reading ownerLazy.value creates the owner.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
