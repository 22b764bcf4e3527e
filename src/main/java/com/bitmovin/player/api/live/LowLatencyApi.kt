package com.bitmovin.player.api.live

/**
 * Low latency control of a live stream: the current and target latency and the configs used to
 * catch up with or fall back to the target.
 */
interface LowLatencyApi {
    val latency: Double

    var targetLatency: Double

    var catchupConfig: LowLatencySynchronizationConfig?

    var fallbackConfig: LowLatencySynchronizationConfig?
}
