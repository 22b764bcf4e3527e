/*
 * Router callback that unregisters itself once the CastDialogController it was created for has
 * been garbage collected. It holds the controller only weakly, so its registration with the router
 * does not keep the controller alive. Every provider and route event checks the reference and
 * removes the callback if it has been cleared.
 */
package com.bitmovin.player.core.cast

import androidx.mediarouter.media.MediaRouter
import java.lang.ref.WeakReference

internal class MediaRouterCallback(
    handler: CastDialogController,
) : MediaRouter.Callback() {

    private val handlerRef = WeakReference(handler)

    /**
     * Runs only on an event, so a callback whose controller is gone stays registered until the
     * next event arrives.
     */
    private fun removeCallbackIfDetached(router: MediaRouter) {
        if (handlerRef.isContextAlive) return
        router.removeCallback(this)
    }

    override fun onProviderAdded(router: MediaRouter, provider: MediaRouter.ProviderInfo) {
        removeCallbackIfDetached(router)
    }

    override fun onProviderChanged(router: MediaRouter, provider: MediaRouter.ProviderInfo) {
        removeCallbackIfDetached(router)
    }

    override fun onProviderRemoved(router: MediaRouter, provider: MediaRouter.ProviderInfo) {
        removeCallbackIfDetached(router)
    }

    override fun onRouteAdded(router: MediaRouter, info: MediaRouter.RouteInfo) {
        removeCallbackIfDetached(router)
    }

    override fun onRouteChanged(router: MediaRouter, info: MediaRouter.RouteInfo) {
        removeCallbackIfDetached(router)
    }

    override fun onRouteRemoved(router: MediaRouter, info: MediaRouter.RouteInfo) {
        removeCallbackIfDetached(router)
    }
}
