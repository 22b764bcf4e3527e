package com.bitmovin.player.api

/**
 * A time range in seconds, from [start] to [end].
 */
data class TimeRange(
    val start: Double,
    val end: Double,
)
