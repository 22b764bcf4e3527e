/*
 * With offset E, returns E + currentTime − elapsedRealtime(). For example, 1000 + 500 − 200 gives
 * 1300. With no offset, it returns currentTime.
 */
package com.bitmovin.player.core.factories2

internal fun ConnectionMonitor.resolveCurrentTime(elapsedRealtimeEpochOffset: Long?): Long {
    if (elapsedRealtimeEpochOffset != null) {
        val elapsedRealtimeOffset = currentTime - elapsedRealtime()
        return elapsedRealtimeEpochOffset + elapsedRealtimeOffset
    }

    return currentTime
}
