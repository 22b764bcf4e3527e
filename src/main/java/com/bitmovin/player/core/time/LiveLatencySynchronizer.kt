/*
 * Runs two coroutine loops in a main scope and switches between them on player events. While a
 * live stream plays, a 25 ms loop updates a latency drift estimate from the playback speed,
 * compares it with the current latency and corrects through the catch-up or fallback config. While
 * paused, stalled or after a time-shift, a 100 ms loop follows the live edge distance until the
 * DVR window check fires. The low-latency config is loaded from the player config at construction
 * and on playlist transitions, and the setters create it when it is absent. addListener must
 * supply the PlaybackService before events arrive, and dispose cancels the scope, unregisters all
 * six listeners and disposes the live edge provider.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer.BufferSufficiencyChecker
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.ConnectionMonitor
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.getWindowOrNull
import com.bitmovin.player.core.playback2.isActive
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.core.state.PlaybackStateOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

/**
 * Tracks and adjusts the live latency of the player, applying catch-up and fallback corrections
 * towards the configured target latency.
 *
 * Time-shift:
 * The time-shift is the distance to the live edge, treated as zero within a dead zone around the
 * live edge and clamped to the max. time-shift.
 */
internal class LiveLatencySynchronizer(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val configService: PlayerEnvironment,
    private val bufferGuard: BufferSufficiencyChecker,
    private val exoPlayer: ExoPlayerWrapper,
    private val timeProvider: ConnectionMonitor,
    private val liveEdgeProvider: LiveEdgeProvider
) : LowLatencySynchronizer {

    /**
     * Both loops are launched in this scope, so cancelling it in dispose stops them together.
     */
    private val scope = scopeProvider.createMainScope()

    override fun getPlaybackRate(): Double = liveEdgeProvider.liveEdgeOffset

    override fun getCatchupConfig(): LowLatencySynchronizationConfig? = lowLatencyConfig?.catchupConfig

    override fun getFallbackConfig(): LowLatencySynchronizationConfig? = lowLatencyConfig?.fallbackConfig

    override fun getMaxTimeShift(): Double = liveEdgeProvider.maxTimeShift

    override fun getDuration(): Double {
        // Live sources report positive infinity whatever duration ExoPlayer holds.
        if (playbackService.isLive) {
            return Double.POSITIVE_INFINITY
        }

        val duration = exoPlayer.getDuration()
        // -9223372036854775807 marks an unset duration
        return if (duration != -9223372036854775807L) duration.toSecondsDouble() else -1.0
    }

    override fun getLatency(): Double = -liveEdgeProvider.liveLatency

    /**
     * The latency is zeroed inside the dead zone first, so 2.5 becomes 0.0, and the larger of that
     * value and maxTimeShift is returned.
     */
    override fun getTimeShift(): Double {
        val honestTimeShift = liveEdgeProvider.liveLatency.applyDeadZone()
        return max(honestTimeShift, maxTimeShift)
    }

    /**
     * A value of -1 signals that no low-latency config is loaded.
     */
    override fun getTargetLatency(): Double = lowLatencyConfig?.targetLatency ?: -1.0

    /**
     * Updates the loaded config in place, or creates one holding only this target latency when
     * none is loaded.
     */
    override fun setTargetLatency(value: Double) = lowLatencyConfig?.let {
        it.targetLatency = value
    } ?: run {
        lowLatencyConfig = LowLatencyConfig(value)
    }

    /**
     * The estimated latency in seconds, tracking playback speed changes and time-shifts.
     * A value of -1 means no estimate is available.
     */
    private var latencyDriftEstimate: Double = -1.0

    /**
     * Set by addListener; any listener or loop reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playbackService: PlaybackService

    private var adjustLatencyJob: Job? = null
    private var adjustTargetLatencyJob: Job? = null

    private var accumulatedDrift = 0.0
    private var lowLatencyConfig: LowLatencyConfig? = null
    private var lastUpdateTime = -1L
    /**
     * Set when a correction time-shifts, so the next TimeShift event only clears it instead of
     * storing its target as the drift estimate.
     */
    private var seeking = false
    /**
     * Makes listeners ignore events delivered after dispose.
     */
    private var disposed = false

    /**
     * Reloading replaces any config set through the setters with the one from the player config.
     */
    private fun resetLatencyConfig() {
        accumulatedDrift = 0.0
        lowLatencyConfig = loadLowLatencyConfig()
    }

    /**
     * Cancelling first keeps a single correction loop. A DVR window check that fails emits the
     * event but does not stop this loop.
     */
    private fun startAdjustLatencyJob() {
        adjustLatencyJob?.cancel()
        adjustLatencyJob = scope.launch {
            while (isActive) {
                if (playbackService.isLive) {
                    updateLatencyDriftEstimate()
                    adjustTargetLatency()
                    isDvrWindowExceeded()
                }
                delay(25L)
            }
        }
    }

    /**
     * Unlike the correction loop, this loop cancels itself in the tick where the DVR window is
     * exceeded, after that check has emitted the event.
     */
    private fun startAdjustTargetLatencyJob() {
        adjustTargetLatencyJob?.cancel()
        adjustTargetLatencyJob = scope.launch {
            while (isActive) {
                if (!isPlaying()) {
                    // While not playing, the drift estimate follows the live edge distance.
                    storeDriftEstimate(-liveEdgeProvider.liveLatency)
                }

                if (isDvrWindowExceeded()) {
                    // Reset the estimate and stop once the DVR window is exceeded.
                    storeDriftEstimate(0.0)

                    cancel()
                }

                delay(100L)
            }
        }
    }

    /**
     * At speed 1 the estimate is left unchanged; at other speeds it moves by the elapsed time
     * times (1 - speed). Example: 25 ms at speed 1.2 adds 0.025 - 0.03 = -0.005 seconds, so faster
     * playback lowers the estimate.
     */
    private fun updateLatencyDriftEstimate() {
        val now = timeProvider.currentTime
        val timeSinceLastUpdate = now - lastUpdateTime
        // Stored before the gap check, so a long gap skips only one tick and the next tick
        // measures from now.
        lastUpdateTime = now

        // Skip updates after gaps much longer than the 25 ms adjustment interval.
        if (timeSinceLastUpdate > 75L) {
            return
        }

        val playbackSpeed = playbackService.getPlaybackSpeed()
        if (playbackSpeed != 1f) {
            val timeSinceLastUpdateInSec = timeSinceLastUpdate.toSecondsDouble()
            storeDriftEstimate(
                latencyDriftEstimate + timeSinceLastUpdateInSec
                    - (timeSinceLastUpdateInSec * playbackSpeed)
            )
        }
    }

    override fun addListener(playbackService: PlaybackService) {
        this.playbackService = playbackService
    }

    /**
     * Returns whether a correction was applied. A negative error uses catch-up only when the
     * forward buffer is sufficient, a positive error uses fallback, and zero does nothing.
     */
    private fun adjustLatency(error: Double, lowLatencyConfig: LowLatencyConfig): Boolean {
        return when {
            error < 0.0 -> {
                if (bufferGuard.isForwardBufferSufficient()) {
                    applyCorrection(error, lowLatencyConfig.catchupConfig, lowLatencyConfig)
                } else {
                    false
                }
            }

            error > 0.0 ->
                applyCorrection(error, lowLatencyConfig.fallbackConfig, lowLatencyConfig)

            else -> false
        }
    }

    /**
     * The seek check wins over the rate check and both use strict comparison. With seekThreshold 5
     * and playbackRateThreshold 0.5, an error of -6 time-shifts to minus the target latency and
     * sets seeking. An error of -1 passes the config's playbackRate to playbackService.setVolume.
     * An error of exactly 0.5 returns false.
     */
    private fun applyCorrection(
        error: Double,
        syncConfiguration: LowLatencySynchronizationConfig,
        lowLatencyConfig: LowLatencyConfig
    ) = with(syncConfiguration) {
        val absError = abs(error)
        val playbackRateThresholdExceeded = playbackRateThreshold < absError
        val seekThresholdExceeded = seekThreshold < absError

        when {
            seekThresholdExceeded -> {
                seeking = true
                playbackService.timeShift(-lowLatencyConfig.targetLatency)
                true
            }

            playbackRateThresholdExceeded -> {
                playbackService.setVolume(syncConfiguration.playbackRate)
                true
            }

            else -> false
        }
    }

    /**
     * An exact zero is stored as -1, the no-estimate marker, so adjustTargetLatency falls back to
     * the configured target latency.
     */
    private fun storeDriftEstimate(latencyDrift: Double) {
        latencyDriftEstimate = if (latencyDrift.compareTo(0.0) == 0) -1.0 else latencyDrift
    }

    private fun isPlaying(): Boolean {
        return store.playbackState.playback.value.isActive
    }

    /**
     * Playing swaps the follow loop for the correction loop.
     */
    private val playListener = { _: PlayerEvent.Play ->
        if (!disposed) {
            adjustTargetLatencyJob?.cancel()
            if (playbackService.isLive) {
                startAdjustLatencyJob()
            }
        }
    }

    /**
     * Pausing swaps the correction loop for the follow loop.
     */
    private val pausedListener = { _: PlayerEvent.Paused ->
        if (!disposed) {
            adjustLatencyJob?.cancel()
            if (playbackService.isLive) {
                startAdjustTargetLatencyJob()
            }
        }
    }

    /**
     * Starts the follow loop but leaves a running correction loop active.
     */
    private val stallStartedListener = { _: PlayerEvent.StallStarted ->
        if (!disposed) {
            if (playbackService.isLive) {
                startAdjustTargetLatencyJob()
            }
        }
    }

    /**
     * Stops the follow loop only if playback is active again; the correction loop was never
     * stopped by the stall.
     */
    private val stallEndedListener = { _: PlayerEvent.StallEnded ->
        if (!disposed) {
            if (playbackService.isLive && isPlaying()) {
                adjustTargetLatencyJob?.cancel()
            }
        }
    }

    /**
     * Restarts the follow loop even for non-live sources. A time-shift that is not a correction
     * stores its negated target, so a target of -10 gives an estimate of 10.
     */
    private val timeShiftListener = { event: PlayerEvent.TimeShift ->
        if (!disposed) {
            startAdjustTargetLatencyJob()

            if (seeking) {
                seeking = false
            } else {
                storeDriftEstimate(-event.target)
            }
        }
    }

    /**
     * Emits DvrWindowExceeded on every call that finds the window exceeded, so repeated ticks can
     * emit it repeatedly.
     */
    private fun isDvrWindowExceeded(): Boolean {
        return if (isTimeShiftExceeded()) {
            eventEmitter.emit(PlayerEvent.DvrWindowExceeded())
            true
        } else {
            false
        }
    }

    /**
     * The target is the drift estimate when one exists, otherwise the configured target latency,
     * and the error is target minus latency. Example: target 3 and latency 5 give -2, a catch-up
     * case. When no correction applies, setVolume(0f) is called.
     */
    private fun adjustTargetLatency() {
        lowLatencyConfig?.let { config ->
            adjustLatency(
                (if (latencyDriftEstimate < 0.0) config.targetLatency else latencyDriftEstimate) - latency,
                config
            ).also {
                if (!it) {
                    playbackService.setVolume(0f)
                }
            }
        }
    }

    private val playlistTransitionListener = { _: PlayerEvent.PlaylistTransition ->
        if (!disposed) {
            resetLatencyConfig()
        }
    }

    /**
     * The config is loaded before the listeners are registered, so the first event already sees
     * it.
     */
    init {
        resetLatencyConfig()

        eventEmitter.on(PlayerEvent.Play::class, playListener)
        eventEmitter.on(PlayerEvent.Paused::class, pausedListener)
        eventEmitter.on(PlayerEvent.StallStarted::class, stallStartedListener)
        eventEmitter.on(PlayerEvent.StallEnded::class, stallEndedListener)
        eventEmitter.on(PlayerEvent.TimeShift::class, timeShiftListener)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, playlistTransitionListener)
    }

    private fun loadLowLatencyConfig(): LowLatencyConfig? {
        return configService.playerConfig.liveConfig.lowLatencyConfig
    }

    /**
     * A timeline without a first window counts as exceeded. Otherwise the position plus
     * configService.retryDelay, in seconds, is compared with maxTimeShift plus the window's
     * defaultPositionMs in seconds, and falling below that sum counts as exceeded.
     */
    private fun isTimeShiftExceeded() =
        exoPlayer.getCurrentTimeline().getWindowOrNull(0)?.let {
            val windowStartInSec = it.defaultPositionMs.toSecondsDouble()
            val playerPositionWithOffsetInSec =
                exoPlayer.getCurrentPosition().toSecondsDouble() + configService.retryDelay

            !(playerPositionWithOffsetInSec >= maxTimeShift + windowStartInSec)
        } ?: true

    override fun dispose() {
        // Set before anything else, so events still delivered during teardown are ignored.
        disposed = true
        scope.cancel()
        eventEmitter.off(playListener)
        eventEmitter.off(pausedListener)
        eventEmitter.off(stallStartedListener)
        eventEmitter.off(stallEndedListener)
        eventEmitter.off(timeShiftListener)
        eventEmitter.off(playlistTransitionListener)
        liveEdgeProvider.dispose()
    }

    /**
     * When no config is loaded, an empty one is created and stored first, so the catch-up setting
     * persists. The fallback setter below works the same way.
     */
    override fun setCatchupConfig(catchupConfig: LowLatencySynchronizationConfig) {
        (lowLatencyConfig ?: LowLatencyConfig()
            .also { lowLatencyConfig = it })
            .catchupConfig = catchupConfig
    }

    override fun setFallbackConfig(fallbackConfig: LowLatencySynchronizationConfig) {
        (lowLatencyConfig ?: LowLatencyConfig()
            .also { lowLatencyConfig = it })
            .fallbackConfig = fallbackConfig
    }
}
