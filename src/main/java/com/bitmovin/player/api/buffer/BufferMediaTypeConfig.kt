package com.bitmovin.player.api.buffer

/**
 * forwardDuration: seconds to buffer ahead.
 */
data class BufferMediaTypeConfig @JvmOverloads constructor(
    var forwardDuration: Double = 50.0,
)
