/*
 * Drives playback on a connected cast receiver and mirrors the receiver's reported state into the
 * local playback store. Commands go to the remote media client, posted through the main handler,
 * or to the cast messaging service for load, speed and time shift. PlayerState messages replace
 * remotePlayerState and turn newly started, paused or ended playback into store actions and player
 * events. The listeners added in init are removed in dispose, and the cached speed resets to 1.0
 * on creation, on CastStarted and on dispose.
 */
package com.bitmovin.player.core.source

import android.os.Handler
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.cast.CastPlaybackHandler
import com.bitmovin.player.core.cast.RemoteSourceLoader
import com.bitmovin.player.core.cast.getConnectedCastSession
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.toMillis
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.playback2.PlaybackState
import com.bitmovin.player.core.playback2.isActive
import com.bitmovin.player.core.state.PlayerAction
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener

internal class CastPlaybackController(
    private val store: PlaybackStateOwner,
    private val sourceProvider: SourceProvider,
    private val remoteSourceLoader: RemoteSourceLoader,
    private val castContext: CastContext,
    private val castMessagingService: CastPlaybackHandler,
    private val mainHandler: Handler,
    private val eventEmitter: PlayerEventEmitter,
    private val configService: PlayerEnvironment,
) : PlaybackService {
    /**
     * Latest state received from the receiver. It is a default PlayerState until the first message
     * arrives, and isLive and droppedVideoFrames read from it.
     */
    private var remotePlayerState = PlayerState()

    override val isLive: Boolean
        get() = remotePlayerState.isLive

    private val playbackState: PlaybackState
        get() = store.playbackState.playback.value

    fun pauseRemote() {
        castContext.getConnectedCastSession()?.remoteMediaClient?.apply {
            // Checks the client's own paused flag, so an already paused receiver gets no second
            // pause request. Nothing happens when no session or media client is connected.
            if (!isPaused) {
                pause()
            }
        }
    }

    fun playRemote() {
        castContext.getConnectedCastSession()?.remoteMediaClient?.apply {
            if (!isPlaying) {
                play()
            }
        }
    }

    fun seekRemote(position: Double) {
        castContext.getConnectedCastSession()?.remoteMediaClient?.apply {
            // Negative positions are clamped first, so -5.0 seeks to 0.0. The result goes through
            // toMillis before it is set on MediaSeekOptions.
            seek(
                MediaSeekOptions.Builder()
                    .setPosition(position.coerceAtLeast(0.0).toMillis())
                    .build()
            )
        }
    }

    /**
     * Local copy of the last accepted speed. getPlaybackSpeed returns this value rather than
     * asking the receiver.
     */
    private var playbackSpeed = 1.0f

    override fun getPlaybackSpeed(): Float {
        return playbackSpeed
    }

    private fun resetPlaybackSpeed() {
        playbackSpeed = 1.0f
    }

    // Remembers the last reported cast state to detect availability changes
    private val castStateListener = object : CastStateListener {
        // Starting from NO_DEVICES_AVAILABLE means the first reported state with devices already
        // counts as a change.
        private var previousState = CastState.NO_DEVICES_AVAILABLE
        override fun onCastStateChanged(state: Int) {
            if (state == previousState) {
                return // no change in state, exit early
            }
            when (previousState) {
                CastState.NO_DEVICES_AVAILABLE -> eventEmitter.emit(PlayerEvent.CastAvailable())
                else -> {
                    when (state) {
                        CastState.NO_DEVICES_AVAILABLE -> eventEmitter.emit(PlayerEvent.CastAvailable())
                        else -> {}
                    }
                }
            }
            previousState = state
        }
    }

    init {
        resetPlaybackSpeed()
        // Registered with function references so that dispose can remove these same listeners
        // again.
        eventEmitter.on(PlayerEvent.CastStarted::class, ::castStarted)
        castMessagingService.addTypedListener(PrivateCastEvent.PlayerState::class, ::syncRemotePlayerState)
        castContext.addCastStateListener(castStateListener)
    }

    override fun setVolume(volume: Float) = Unit

    override fun seekWithMode(mode: SeekMode) = Unit

    override fun load(to: ManagedSource, position: Double) {
        castMessagingService.load(to, position)
    }

    override fun seekTo(position: Double, accurate: Boolean) {
        seek(position)
    }

    override fun timeShiftTo(position: Double, accurate: Boolean) {
        timeShift(position)
    }

    override fun reset() {
        val sources = sourceProvider.getSources()
        // Chooses the playlist index to restart from: the last source for ReplayMode.LastSource,
        // otherwise the first. For example, three sources with LastSource give index 2.
        val state = if (configService.playlistOptions.replayMode == ReplayMode.LastSource) {
            sources.lastIndex
        } else {
            0
        }
        // Reloads the whole source list on the receiver from position 0.0 at the current cached
        // speed.
        remoteSourceLoader.loadPlaylist(PlaylistConfig(sources), getPlaybackSpeed().toDouble(), true, state, 0.0, true)
    }

    override val droppedVideoFrames: Int
        get() = remotePlayerState.droppedFrames

    override fun pause() {
        ThreadingUtil.runOnMainThread(mainHandler) { pauseRemote() }
    }

    override fun play() {
        ThreadingUtil.runOnMainThread(mainHandler) { playRemote() }
    }

    override fun seek(position: Double) {
        // Seeks are dropped for live content, where timeShift moves the position instead.
        if (isLive) return
        ThreadingUtil.runOnMainThread(mainHandler) { seekRemote(position) }
    }

    override fun setPlaybackSpeed(value: Float) {
        // Zero or negative speeds are ignored, so setPlaybackSpeed(0f) keeps the old speed and
        // sends nothing to the receiver.
        if (value <= 0) return
        playbackSpeed = value
        castMessagingService.setPlaybackSpeed(value)
    }

    override fun timeShift(position: Double) {
        castMessagingService.timeShift(position)
    }

    override fun dispose() {
        eventEmitter.off(::castStarted)

        castContext.removeCastStateListener(castStateListener)

        castMessagingService.removeListener(::syncRemotePlayerState)

        resetPlaybackSpeed()
    }

    private fun castStarted(event: PlayerEvent.CastStarted) {
        resetPlaybackSpeed()
    }

    private fun syncRemotePlayerState(event: PrivateCastEvent.PlayerState) {
        // Read before any dispatch, because the actions below change playbackState and the event
        // decisions need the state from before this message.
        val isActiveBefore = playbackState.isActive
        val previousState = remotePlayerState
        remotePlayerState = event.playerState

        // Only transitions react: a flag must be true now and false in the previous message, so
        // repeated identical messages dispatch nothing. Branches are checked in order, so a
        // message that newly reports both ended and playing only dispatches Finished.
        when {
            remotePlayerState.hasEnded && !previousState.hasEnded ->
                store.dispatch(PlayerAction.UpdatePlayback(PlaybackState.Finished))

            remotePlayerState.isPlaying && !previousState.isPlaying -> {
                // Play is dispatched and then Playing. The Play event is emitted between them only
                // if playback was not already active.
                store.dispatch(PlayerAction.UpdatePlayback(PlaybackState.Play))

                if (!isActiveBefore) {
                    eventEmitter.emit(PlayerEvent.Play(event.playerState.currentTime))
                }

                store.dispatch(PlayerAction.UpdatePlayback(PlaybackState.Playing))
            }

            remotePlayerState.isPaused && !previousState.isPaused -> {
                store.dispatch(PlayerAction.UpdatePlayback(PlaybackState.Paused))

                // Paused and CastPaused are emitted only when playback was active before, so a
                // pause reported while already inactive updates the store silently.
                if (isActiveBefore) {
                    eventEmitter.emit(PlayerEvent.Paused(event.playerState.currentTime))
                    eventEmitter.emit(PlayerEvent.CastPaused())
                }
            }
        }
    }
}
