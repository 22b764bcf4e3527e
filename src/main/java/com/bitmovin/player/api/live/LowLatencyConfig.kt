/*
 * Low latency defaults: a target of 3.0, catching up at rate 1.2 and falling back at 0.95.
 */
package com.bitmovin.player.api.live

data class LowLatencyConfig @JvmOverloads constructor(
    var targetLatency: Double = 3.0,
    var catchupConfig: LowLatencySynchronizationConfig = LowLatencySynchronizationConfig(playbackRate = 1.2f),
    var fallbackConfig: LowLatencySynchronizationConfig = LowLatencySynchronizationConfig(playbackRate = 0.95f),
)
