/*
 * Mutable, defaulted counterpart of Segment's duration, gap flag and tile, without start time or
 * URI.
 */
package com.bitmovin.player.core.thumbnail2

internal data class SegmentData(
    var duration: Double = 0.0,
    var isGap: Boolean = false,
    var tile: ImageTile? = null,
)
