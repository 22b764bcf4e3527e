/*
 * Wraps an owner producer in a supplier that calls it on each invocation.
 */
package app.searchtotal

import androidx.lifecycle.ViewModelStoreOwner

internal val SearchTotalViewModelFactory = { ownerProducer: () -> ViewModelStoreOwner ->
    { ownerProducer() }
}
