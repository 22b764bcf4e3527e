/*
 * Keeps the currently active source and reports every change to the transition listener as a
 * previous/new pair. A source is set through dispatch and cleared to null when a CastStopped event
 * arrives; dispose detaches that event subscription.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories.PlaylistTransitionListener
import com.bitmovin.player.core.source.ManagedSource

internal class CastStopHandler(
    private val eventEmitter: PlayerEventEmitter,
    private val playlistTransitioningService: PlaylistTransitionListener,
) : CastStore {
    private var activePlaylist: ManagedSource? = null

    init {
        eventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
    }

    override fun dispatch(source: ManagedSource?) {
        val previousSource = activePlaylist
        activePlaylist = source

        playlistTransitioningService.onSourceChanged(previousSource, source)
    }

    private fun onCastStopped(castStopped: PlayerEvent.CastStopped) {
        // The old value is read before being overwritten so the listener sees both sides of the
        // transition, even when nothing was active and both are null.
        val previousSource = activePlaylist
        activePlaylist = null

        playlistTransitioningService.onSourceChanged(previousSource, null)
    }

    override fun dispose() {
        eventEmitter.off(::onCastStopped)
    }
}
