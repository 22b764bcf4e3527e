package com.bitmovin.player.api.buffer

import com.bitmovin.player.api.media.MediaType

/**
 * A buffer level in seconds with its target, for one media type and buffer side; -1 marks a level
 * that is not available.
 */
data class BufferLevel(
    val level: Double,
    val targetLevel: Double,
    val media: MediaType,
    val type: BufferType,
)
