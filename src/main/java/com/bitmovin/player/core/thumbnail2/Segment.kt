package com.bitmovin.player.core.thumbnail2

/**
 * Data class that stores data parsed from segment tag group (EXTINF, EXT-X-IMAGE-TILE).
 */
internal data class Segment(
    val startTime: Double,
    val duration: Double,
    val isGap: Boolean,
    val uri: String,
    val tile: ImageTile?,
)
