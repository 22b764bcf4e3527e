/*
 * Pairs a duration in seconds with whether its window was live.
 */
package com.bitmovin.player.core.time

internal data class DurationHolder(
    val duration: Double,
    val isLive: Boolean,
)
