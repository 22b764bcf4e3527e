/*
 * Derives the TimeChanged interval in seconds from configuration, raising any value below a fixed
 * minimum, converted to seconds, up to that minimum.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.core.factories2.toSecondsDouble

internal fun getTimeChangedInterval(timeChangedEventInterval: Double): Double {
    return clampInterval(timeChangedEventInterval)
}

private fun clampInterval(timeChangedEventInterval: Double): Double {
    return timeChangedEventInterval.coerceAtLeast(MINIMUM_TIME_CHANGED_INTERVAL.toSecondsDouble())
}

private const val MINIMUM_TIME_CHANGED_INTERVAL = 25L
