package com.bitmovin.player.core.time

import com.bitmovin.player.base.internal.Disposable

/**
 * The public playback times of the active source, in seconds: the current time, and for a live
 * window the offsets that turn playback time into time relative to the session
 * ([timeShiftLength]) and into absolute time ([liveEdgeTime]). Written from PlaybackTimeProviderImpl
 * and its callers.
 */
internal interface PlaybackTimeProvider : Disposable {
    val currentTime: Double
    val timeShiftLength: Double
    val liveEdgeTime: Double
}
