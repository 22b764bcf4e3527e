package com.bitmovin.player.core.reporters

import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.core.time.LowLatencySynchronizer

/**
 * Exposes a LowLatencySynchronizer through LowLatencyApi, with no state of its own. Each read and
 * write of catchupConfig, fallbackConfig and targetLatency passes straight to the synchronizer,
 * and latency is fetched from it on every access.
 */
internal class TimeServiceLowLatencyApi(
    private val timeService: LowLatencySynchronizer,
) : LowLatencyApi {
    override var catchupConfig: LowLatencySynchronizationConfig?
        get() = timeService.catchupConfig
        set(value) {
            timeService.catchupConfig = value
        }

    override var fallbackConfig: LowLatencySynchronizationConfig?
        get() = timeService.fallbackConfig
        set(value) {
            timeService.fallbackConfig = value
        }

    override val latency: Double
        get() {
            return timeService.latency
        }

    override var targetLatency: Double
        get() = timeService.targetLatency
        set(value) {
            timeService.targetLatency = value
        }
}
