/*
 * Pairs the start and end of one buffer range, and either value may be null.
 */
package com.bitmovin.player.core.buffer

internal data class BufferTimeRange(
    val start: Double?,
    val end: Double?,
)
