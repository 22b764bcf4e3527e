/*
 * Buffer settings: the forward buffer target per media type, plus startup and restart thresholds.
 */
package com.bitmovin.player.api.buffer

data class BufferConfig @JvmOverloads constructor(
    var audioAndVideo: BufferMediaTypeConfig = BufferMediaTypeConfig(),
    var startupThreshold: Double = 2.5,
    var restartThreshold: Double = 5.0,
)
