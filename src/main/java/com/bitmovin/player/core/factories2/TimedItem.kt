/*
 * Pairs a value with its start time and derives endTime from the duration.
 */
package com.bitmovin.player.core.factories2

internal class TimedItem<T>(
    val data: T,
    val startTime: Long,
    private val duration: Long,
) {
    val endTime: Long = startTime + duration
}
