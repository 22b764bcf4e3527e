/*
 * Mirrors the state that the cast receiver reports behind the low-latency synchronizer interface.
 * Each PrivateCastEvent.PlayerState from the cast handler replaces the cached PlayerState, and a
 * CastTimeUpdated event is emitted when the current time or duration has changed. Duration, time
 * shift and max time shift are read from that cached state. Latency, playback rate, target latency
 * and the catch-up and fallback configs return fixed values, and their setters do nothing.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.cast.CastPlaybackHandler
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.event.PrivateCastEvent

internal class CastLatencySynchronizer(
    private val castMessagingService: CastPlaybackHandler,
    private val eventEmitter: PlayerEventEmitter,
    private val configService: PlayerEnvironment,
) : LowLatencySynchronizer {

    private lateinit var playbackService: PlaybackService
    private var playerState: PlayerState? = null

    init {
        castMessagingService.addTypedListener(PrivateCastEvent.PlayerState::class, ::onPlayerState)
    }

    private fun onPlayerState(event: PrivateCastEvent.PlayerState) {
        // The check must run before the cache is overwritten because it needs the previous state,
        // so the first state is compared against null.
        val isTimeOrDurationChanged = PlayerStateUtils.hasPlaybackTimeChanged(event.playerState, playerState)
        playerState = event.playerState
        if (isTimeOrDurationChanged) {
            eventEmitter.emit(PlayerEvent.CastTimeUpdated())
        }
    }

    override fun getPlaybackRate(): Double = 0.0

    override fun dispose() {
        playerState = null
        // Clean up the listener
        castMessagingService.removeListener(::onPlayerState)
    }

    override fun getCatchupConfig(): LowLatencySynchronizationConfig? {
        return null
    }

    override fun setCatchupConfig(catchupConfig: LowLatencySynchronizationConfig) {}

    override fun addListener(playbackService: PlaybackService) {
        this.playbackService = playbackService
    }

    override fun getDuration(): Double {
        // playbackService is lateinit, so this throws if addListener has not run yet. A live
        // stream reports infinite duration, otherwise the result is -1 until a state has arrived.
        if (playbackService.isLive) {
            return Double.POSITIVE_INFINITY
        }

        return playerState?.duration ?: -1.0
    }

    override fun getFallbackConfig(): LowLatencySynchronizationConfig? {
        return null
    }

    override fun setFallbackConfig(fallbackConfig: LowLatencySynchronizationConfig) {}

    override fun getLatency(): Double {
        return 0.0
    }

    override fun getMaxTimeShift(): Double {
        return playerState?.let {
            // The cast value is used only when time shift is enabled in the playback config and
            // the value is at most minTimeShiftBufferDepth2. Otherwise, or when there is no state,
            // the result is 0.
            if (configService.playerConfig.playbackConfig.isTimeShiftEnabled == true &&
                it.maxTimeShift <= configService.minTimeShiftBufferDepth2
            ) {
                it.maxTimeShift
            } else {
                0.0
            }
        } ?: 0.0
    }

    override fun getTargetLatency(): Double {
        return -1.0
    }

    override fun setTargetLatency(targetLatency: Double) {}

    override fun getTimeShift(): Double {
        return playerState?.timeShift ?: 0.0
    }

}
