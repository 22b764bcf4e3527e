/*
 * Implements MediaRouterWrapper by forwarding the selected route and callback registration
 * straight to the wrapped MediaRouter, adding no state or logic of its own.
 */
package com.bitmovin.player.core.cast

import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

internal class DefaultMediaRouterWrapper(
    private val mediaRouter: MediaRouter,
) : MediaRouterWrapper {

    /**
     * Read from the router on each access, never cached.
     */
    override val selectedRoute: MediaRouter.RouteInfo
        get() = mediaRouter.selectedRoute

    override fun removeCallback(callback: MediaRouter.Callback) {
        mediaRouter.removeCallback(callback)
    }

    override fun addCallback(
        selector: MediaRouteSelector,
        callback: MediaRouter.Callback,
    ) {
        mediaRouter.addCallback(selector, callback)
    }
}
