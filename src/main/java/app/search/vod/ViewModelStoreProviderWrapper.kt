/*
 * Casts the result of an untyped provider to ViewModelStoreOwner on each call; a null result or
 * one of another type throws.
 */
package app.search.vod

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("DEPRECATION")
class ViewModelStoreProviderWrapper(
    private val provider: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
