package com.bitmovin.player.core.reporters

import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.util2.ApiUsageWarnings

/**
 * Implements LowLatencyApi with fixed values. Every setter discards its argument and emits an
 * inactive-session warning naming that setter through the event emitter. Reads give null configs,
 * a latency of negative infinity and a target latency of -1.0.
 */
internal class UnavailableLowLatencyApi(
    private val eventEmitter: PlayerEventEmitter,
) : LowLatencyApi {

    override var catchupConfig: LowLatencySynchronizationConfig? = null
        set(value) {
            // The backing field is never assigned, so the getter keeps returning the initial null
            // after any set.
            ApiUsageWarnings.emitInactiveSessionWarning(
                eventEmitter = eventEmitter,
                member = "setCatchupConfig",
            )
        }

    override var fallbackConfig: LowLatencySynchronizationConfig? = null
        set(value) {
            ApiUsageWarnings.emitInactiveSessionWarning(
                eventEmitter = eventEmitter,
                member = "setFallbackConfig",
            )
        }

    override val latency: Double = Double.NEGATIVE_INFINITY

    override var targetLatency: Double = -1.0
        set(value) {
            ApiUsageWarnings.emitInactiveSessionWarning(
                eventEmitter = eventEmitter,
                member = "setTargetLatency",
            )
        }
}
