/*
 * Picks the ViewModelProvider factory for a view model tied to a lazily given owner.
 */
package app.searchtotal

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

internal val ViewModelOwnerProvider = { fragment: Fragment, owner: Lazy<ViewModelStoreOwner> ->
    factoryProvider@{
        // Reading owner.value forces the lazy owner. When the owner provides a default factory,
        // that factory is used.
        if (owner.value is HasDefaultViewModelProviderFactory) {
            return@factoryProvider (owner.value
                    as HasDefaultViewModelProviderFactory)
                .defaultViewModelProviderFactory
        }
        // Otherwise the fragment's own default factory is used.
        fragment.defaultViewModelProviderFactory
    }
}
