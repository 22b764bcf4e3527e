package com.bitmovin.player.api.event.data

import com.bitmovin.player.api.source.Source

/**
 * A position (seconds) within a source.
 */
data class SeekPosition(
    val source: Source,
    val time: Double,
)
