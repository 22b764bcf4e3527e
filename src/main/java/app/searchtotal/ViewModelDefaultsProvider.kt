/*
 * Resolves the CreationExtras used to create a view model from a lazily given owner.
 */
package app.searchtotal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal val ViewModelDefaultsProvider = { extrasProducer: (() -> CreationExtras)?, owner: Lazy<ViewModelStoreOwner> ->
    {
        // The order of precedence is: an explicit producer first, then the owner's default extras,
        // then Empty. Reading owner.value here forces the lazy owner.
        extrasProducer?.invoke() ?: if (owner.value is HasDefaultViewModelProviderFactory) {
            (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
