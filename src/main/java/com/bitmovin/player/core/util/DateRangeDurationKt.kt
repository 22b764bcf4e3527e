/*
 * Picks a date range's duration, preferring end minus start over an explicit duration.
 */
package com.bitmovin.player.core.util

internal fun resolveDuration(duration: Double?, startTime: Double, endTime: Double?): Double? {
    return when {
        endTime != null -> endTime - startTime
        else -> duration
    }
}
