/*
 * Keeps the current VR renderer and the VR API in step with the player's source. At construction
 * it applies the active source's config, re-applies a config on every playlist transition, and
 * feeds renderer orientation updates into the OrientationHandler. When the holder swaps renderers,
 * the callback and a config move to the new one, and dispose undoes these hookups.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.orientation.OrientationHandler

internal class VrSourceBinder(
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
    private val orientationHandler: OrientationHandler,
    private val vrApi: VrApi,
    private val vrRendererHolder: VrRendererHolder,
) : VrService {
    /**
     * This flag is set last in dispose, and the callback checks it so that updates arriving
     * afterwards no longer reach the handler.
     */
    private var disposed = false

    private val updateCallback = VrRenderer.UpdateCallback { orientationUpdate ->
        if (!disposed) orientationHandler.update(orientationUpdate)
    }

    init {
        // The handler gets the source provider before any config is applied below.
        orientationHandler.setSourceProvider(sourceProvider)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
        applySourceConfig(sourceProvider.getActiveSource().config)

        vrRendererHolder.onRendererChanged = ::updateVrRenderer
        vrRendererHolder.renderer?.addUpdateCallback(updateCallback)
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        applySourceConfig(event.to.config)
    }

    private fun applySourceConfig(config: SourceConfig) {
        vrRendererHolder.renderer?.setSourceConfig(config)
        // Stereo is written through vrApi rather than stored here, so whatever that API does on a
        // change happens on each source switch.
        vrApi.isStereo = config.vrConfig.isStereo
    }

    private fun updateVrRenderer(oldRenderer: VrRenderer?, newRenderer: VrRenderer?) {
        // The outgoing renderer is cleared and unhooked, so it no longer pushes orientation
        // updates here.
        oldRenderer?.setSourceConfig(null)
        oldRenderer?.removeUpdateCallback(updateCallback)
        if (newRenderer != null) {
            // The new renderer takes the config of the provider's next source, or null when
            // getNextSource returns null.
            newRenderer.setSourceConfig(sourceProvider.getNextSource()?.config)
        }
        newRenderer?.addUpdateCallback(updateCallback)
    }

    override fun dispose() {
        // Clearing the change listener first stops a later renderer swap from re-attaching the
        // callback after it is removed below.
        vrRendererHolder.onRendererChanged = null
        vrRendererHolder.renderer?.removeUpdateCallback(updateCallback)
        vrRendererHolder.renderer?.setSourceConfig(null)
        eventEmitter.off(::onPlaylistTransition)
        orientationHandler.setSourceProvider(null)
        disposed = true
    }
}
