package com.bitmovin.player.core.buffer

/**
 * The audio and video buffer ranges are stored here.
 */
internal data class BufferRanges(
    val video: BufferTimeRange,
    val audio: BufferTimeRange,
)
