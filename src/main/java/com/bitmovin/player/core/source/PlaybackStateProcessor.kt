/*
 * Watches the store's playback state and turns each change into calls on the active playback
 * service and into player events. The active service is the remote one while a cast connection is
 * connecting or connected, and the local one otherwise. processPlaybackUpdate handles each new
 * state and only then records it, so the handlers compare against the previous state when deciding
 * on stall and playing events. Collection runs on a main scope created at construction and stops
 * when dispose cancels it.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.isConnectingOrConnected
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.playback2.PlaybackState as Playback
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.time.PlaybackTimeTranslator
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Component responsible for propagating the state changes stored in
 * the [store] to the [localPlaybackService], [eventEmitter] and/or
 * [remotePlaybackService] depending on the current casting connection state.
 *
 * In addition, it emits all the necessary player playback events such as
 * [PlayerEvent.Playing], or [PlayerEvent.CastPlaying].
 */
internal class PlaybackStateProcessor(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val localPlaybackService: PlaybackService,
    private val remotePlaybackService: PlaybackService?,
    private val playbackTimeTranslator: PlaybackTimeTranslator,
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    /**
     * Evaluated on every access, so calls follow connection changes; while casting, the remote
     * service must be non-null, or the !! throws.
     */
    private val activePlaybackService get() = if (isCasting) remotePlaybackService!! else localPlaybackService
    private val isCasting get() = store.playerState.connectionState.value.isConnectingOrConnected

    /**
     * Previous playback state; it is updated only after each update has been handled.
     */
    private var playbackState: Playback

    /**
     * Records whether the stall interrupted Playing, so the end of the stall emits Playing only if
     * playback was not already playing before it.
     */
    private var wasPlayingBeforeStall = false

    private val currentTime get() = store.playbackState.playbackTime.value

    init {
        playbackState = store.playbackState.playback.value
        playbackState = store.playbackState.playback.value
        store.playbackState.playback.asFlow()
            .onEach(::processPlaybackUpdate)
            .launchIn(scope)
    }

    private fun processPlaybackUpdate(playbackState: Playback) {
        // Runs before the handlers, so the events below read the time after this sync.
        playbackTimeTranslator.syncPlaybackTime()
        when (playbackState) {
            Playback.Paused -> {
                onPaused()
            }
            Playback.Play -> {
                onPlay()
            }
            Playback.Stalled -> {
                onStalled()
            }
            Playback.Playing -> {
                emitPlaying()
            }
            Playback.Finished -> {
                emitPlaybackFinished()
            }
            else -> {
                // Other states need no handling.
            }
        }
        this.playbackState = playbackState
    }

    private fun emitPlaying() {
        activePlaybackService.play()

        // Example: Playing, then Stalled, then Playing emits StallStarted and then only
        // StallEnded; Play, then Stalled, then Playing emits StallEnded followed by Playing.
        if (playbackState == Playback.Stalled) {
            eventEmitter.emit(PlayerEvent.StallEnded())

            // Only emit the `playing` event when playback was not playing before the stall started.
            if (!wasPlayingBeforeStall) {
                eventEmitter.emit(PlayerEvent.Playing(currentTime))
                if (isCasting) {
                    eventEmitter.emit(PlayerEvent.CastPlaying())
                }
            }
        } else {
            eventEmitter.emit(PlayerEvent.Playing(currentTime))
            if (isCasting) {
                eventEmitter.emit(PlayerEvent.CastPlaying())
            }
        }
    }

    private fun onStalled() {
        wasPlayingBeforeStall = playbackState == Playback.Playing
        eventEmitter.emit(PlayerEvent.StallStarted())
    }

    private fun emitPlaybackFinished() {
        eventEmitter.emit(PlayerEvent.PlaybackFinished())

        if (isCasting) {
            eventEmitter.emit(PlayerEvent.CastPlaybackFinished())
        }
    }

    private fun onPaused() {
        // Pausing out of a stall also ends the stall.
        if (playbackState == Playback.Stalled) {
            eventEmitter.emit(PlayerEvent.StallEnded())
        }

        if (store.playbackState.playbackSuppression.value == null) {
            // Only pause the service when no audio interrupt reason is set.
            activePlaybackService.pause()
        }
    }

    private fun onPlay() {
        activePlaybackService.play()
    }

    /**
     * Cancelling the scope stops the flow collection, so later playback changes reach no service
     * and emit no event.
     */
    override fun dispose() = scope.cancel()
}
