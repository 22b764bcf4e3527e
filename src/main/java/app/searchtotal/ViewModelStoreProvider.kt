/*
 * Supplies the ViewModelStore of a lazily given owner, resolving it on each call.
 */
package app.searchtotal

import androidx.lifecycle.ViewModelStoreOwner

internal val ViewModelStoreProvider = { owner: Lazy<ViewModelStoreOwner> ->
    { owner.value.viewModelStore }
}
