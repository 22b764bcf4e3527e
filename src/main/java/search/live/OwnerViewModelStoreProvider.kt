/*
 * Wraps a store-owner producer and calls it anew on every invoke, without caching.
 */
package search.live

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProvider(
    private val viewModelStoreOwnerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = viewModelStoreOwnerProducer()
}
