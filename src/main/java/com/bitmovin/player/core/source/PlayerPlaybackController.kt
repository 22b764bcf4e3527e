/*
 * Drives playback on an ExoPlayer wrapper: play, pause, speed, seek mode, source loads, replay and
 * the return to live. seek, load and timeShiftTo pass through SourceTimeSetterInterface, while
 * timeShift and seekTo pass through TimeShiftHandlerBase. A DvrWindowExceeded event sets a flag.
 * That flag returns playback to live at once if playback is active, or else on the next play().
 * Listeners registered in init send first-frame, video-size and dropped-frame events back through
 * the emitter, and dispose detaches them and cancels the scope.
 */
package com.bitmovin.player.core.source

import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.playback2.PlaybackState
import com.bitmovin.player.core.playback2.isActive
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.handleReplay
import com.bitmovin.player.core.time.SourceTimeSetterInterface
import kotlinx.coroutines.cancel
import androidx.media3.common.Player.Listener
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.VideoSize

internal class PlayerPlaybackController(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val configService: PlayerEnvironment,
    private val exoPlayer: ExoPlayerWrapper,
    private val sourceProvider: SourceProvider,
    private val timeShiftService: TimeShiftHandlerBase,
    private val seekService: SourceTimeSetterInterface,
) : PlaybackService {

    private val scope = scopeProvider.createMainScope()

    /**
     * Read from the store on each access, so every check sees the current state.
     */
    private val playbackState: PlaybackState
        get() = store.playbackState.playback.value

    /**
     * Running total across all dropped-frame callbacks; only resetState sets it back to zero.
     */
    override var droppedVideoFrames: Int = 0
        private set

    /**
     * Set by onDvrWindowExceeded and cleared by seekTo or returnToLive; play() reads it to decide
     * whether to jump back to live.
     */
    private var dvrWindowExceeded = false

    // Speed override; 0 means the regular playback speed applies
    private var lastSpeed = 0f

    override val isLive: Boolean
        get() = exoPlayer.isCurrentWindowLive()

    private var speed: Float = 1.0F
        set(speed) {
            // Zero and negative speeds are ignored and leave the stored speed unchanged.
            if (speed <= 0f) return

            field = speed
            // While lastSpeed is nonzero, the new speed is only stored; it takes effect when
            // lastSpeed returns to 0, and the current pitch is kept.
            if (lastSpeed != 0f) return

            val params = PlaybackParameters(speed, exoPlayer.getPlaybackParameters().pitch)
            exoPlayer.setPlaybackParameters(params)
        }

    override fun getPlaybackSpeed(): Float = speed

    override fun setPlaybackSpeed(playbackSpeed: Float) {
        speed = playbackSpeed
    }

    override fun load(to: ManagedSource, position: Double) {
        // A Finished playback drops its state across the load, while any other state is kept.
        val keepState = playbackState != PlaybackState.Finished
        switchSourceInternal(to, position, keepState)
    }

    private fun switchSourceInternal(source: ManagedSource, position: Double, keepState: Boolean) {
        seekService.setPosition(source, position, keepState)
    }

    override fun seekTo(position: Double, keepState: Boolean) {
        // Clearing the flag after the shift means a later play() does not jump back to live.
        timeShiftService.timeShift(position, keepState)
        dvrWindowExceeded = false
    }

    override fun setVolume(volume: Float) {
        if (volume < 0f) {
            return
        }

        lastSpeed = volume

        if (lastSpeed == 0f) {
            val params = PlaybackParameters(speed, exoPlayer.getPlaybackParameters().pitch)
            exoPlayer.setPlaybackParameters(params)
        } else {
            val params = PlaybackParameters(lastSpeed, exoPlayer.getPlaybackParameters().pitch)
            exoPlayer.setPlaybackParameters(params)
        }
    }

    override fun seekWithMode(mode: SeekMode) {
        // Maps each SeekMode to the media3 constant of the same meaning; the when is exhaustive,
        // so a new SeekMode needs a branch here.
        val seekParams = when (mode) {
            SeekMode.Exact -> SeekParameters.EXACT
            SeekMode.NextSync -> SeekParameters.NEXT_SYNC
            SeekMode.ClosestSync -> SeekParameters.CLOSEST_SYNC
            SeekMode.PreviousSync -> SeekParameters.PREVIOUS_SYNC
        }
        exoPlayer.setSeekParameters(seekParams)
    }

    override fun timeShiftTo(position: Double, keepState: Boolean) {
        // Targets whichever source is active at call time.
        switchSourceInternal(sourceProvider.getActiveSource(), position, keepState)
    }

    private var seekInProgress: Boolean = false
    private var disposed = false

    private fun onDvrWindowExceeded(exceeded: PlayerEvent.DvrWindowExceeded) {
        // Ignored after dispose. When playback is not active, only the flag is set, and the jump
        // to live waits for play().
        if (disposed) {
            return
        }
        dvrWindowExceeded = true
        if (playbackState.isActive) {
            returnToLive()
        }
    }

    private fun resetState() {
        droppedVideoFrames = 0
        dvrWindowExceeded = false
        seekInProgress = false
    }

    private fun returnToLive() {
        dvrWindowExceeded = false
        // Shifting to 0.0 is how this class returns to live; the seekTo it reaches clears the flag
        // a second time.
        timeShift(0.0)
    }

    override fun dispose() {
        // disposed is set last and makes onDvrWindowExceeded a no-op if an event still arrives.
        scope.cancel()
        eventEmitter.off(::onDvrWindowExceeded)
        exoPlayer.removeListener(renderListener)
        exoPlayer.removeAnalyticsListener(analyticsListener)
        disposed = true
    }

    override fun reset() {
        // LastSource replays from the last source and every other mode from the first; with no
        // sources, first() or last() throws NoSuchElementException.
        val activeSource = when (configService.playlistOptions.replayMode) {
            ReplayMode.LastSource -> sourceProvider.getSources().last()
            else -> sourceProvider.getSources().first()
        }
        // Starts at 0.0 without keeping state, and only then lets the store handle the replay.
        switchSourceInternal(activeSource, 0.0, false)
        store.handleReplay(eventEmitter)
    }

    override fun pause() {
        exoPlayer.setPlayWhenReady(false)
    }

    override fun play() {
        exoPlayer.setPlayWhenReady(true)

        // Play is requested first, so a stream that overran its DVR window while paused resumes at
        // the live edge.
        if (dvrWindowExceeded) {
            returnToLive()
        }
    }

    override fun seek(position: Double) {
        // Follows the same Finished rule as load.
        val keepState = playbackState != PlaybackState.Finished
        timeShiftTo(position, keepState)
    }

    override fun timeShift(position: Double) {
        seekTo(position, true)
    }

    private val renderListener = object : Listener {

        override fun onRenderedFirstFrame() {
            eventEmitter.emit(PlayerEvent.RenderFirstFrame())
        }
    }

    private val analyticsListener = object : AnalyticsListener {

        override fun onVideoSizeChanged(eventTime: EventTime, videoSize: VideoSize) {
            // UNKNOWN emits nothing, and a zero height yields ratio 1 instead of a division by
            // zero. For 1440x1080 with a pixel ratio of 1.333, 1440 × 1.333 / 1080 ≈ 1.78.
            val ratio = if (videoSize == VideoSize.UNKNOWN) null else {
                if (videoSize.height == 0) 1f else videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
            }
            ratio?.let { eventEmitter.emit(PlayerEvent.VideoSizeChanged(videoSize.width, videoSize.height, ratio)) }
        }

        override fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) {
            // The total grows by each batch, but the event reports only this batch and its elapsed
            // time converted with toSecondsDouble.
            droppedVideoFrames += droppedFrames
            eventEmitter.emit(PlayerEvent.DroppedVideoFrames(droppedFrames, elapsedMs.toSecondsDouble()))
        }
    }

    init {
        // Registered before the ExoPlayer listeners; dispose removes this handler and both
        // listeners.
        eventEmitter.on(PlayerEvent.DvrWindowExceeded::class, ::onDvrWindowExceeded)

        resetState()

        exoPlayer.addListener(renderListener)
        exoPlayer.addAnalyticsListener(analyticsListener)
    }
}
