/*
 * Rate and thresholds for one sync direction; playbackRate has no default.
 */
package com.bitmovin.player.api.live

data class LowLatencySynchronizationConfig @JvmOverloads constructor(
    val playbackRateThreshold: Double = 1.0,
    val seekThreshold: Double = 4.0,
    val playbackRate: Float,
)
