/*
 * Immutable value holding a thumbnail segment's start time, duration and URL.
 */
package com.bitmovin.player.core.thumbnail

internal data class ThumbnailSegmentData(
    val startTime: Double,
    val duration: Double,
    val url: String,
)
