/*
 * Subtracts the current wall-clock time in seconds from a timestamp and caps the result at zero.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.core.factories2.toSecondsDouble

internal fun Double.remainingUntil() : Double {
    return (this - System.currentTimeMillis().toSecondsDouble()).coerceAtMost(0.0)
}
