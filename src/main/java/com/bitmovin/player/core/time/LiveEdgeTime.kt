/*
 * Turns a live timestamp in seconds into an offset within the window. HLS subtracts the window
 * start measured from the session start, and other source types subtract the raw window start. For
 * example, 30.0 minus a relative start that converts to 15.0 gives 15.0.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.factories2.toSecondsDouble

private fun WindowInformation.getLiveTimeStampForSource(liveTimeStamp: Double, sourceType: SourceType): Double {
    return if (sourceType == SourceType.Hls) {
        liveTimeStamp - getRelativeWindowStartTime().toSecondsDouble()
    } else {
        liveTimeStamp - windowStartTime.toSecondsDouble()
    }
}

internal fun WindowInformation.getLiveTimeStamp(liveTimeStamp: Double, sourceType: SourceType): Double {
    return getLiveTimeStampForSource(liveTimeStamp, sourceType)
}
