/*
 * Abstraction over MediaRouter that exposes the selected route and callback registration, as used
 * by CastDialogController.
 */
package com.bitmovin.player.core.cast

import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

internal interface MediaRouterWrapper {
    val selectedRoute: MediaRouter.RouteInfo
    fun addCallback(selector: MediaRouteSelector, callback: MediaRouter.Callback)
    fun removeCallback(callback: MediaRouter.Callback)
}
