/*
 * Takes a snapshot of a live window as a default playback position and a capture timestamp. For
 * example, a relative window start of 6000 plus a suggested live edge of 3000 gives 9000, and a
 * local session start of 2000 plus a duration of 8000 gives 10000.
 */
package com.bitmovin.player.core.time

internal data class LiveEdgeCapture(
    val defaultPositionInSession: Long,
    val captureTimestamp: Long,
) {
    companion object {
        fun fromWindowInformation(
            windowInformation: LiveWindowInformation,
        ): LiveEdgeCapture {
            val defaultPosition = windowInformation.run {
                getRelativeWindowStartTime() + suggestedLiveEdgeInWindow
            }
            val captureTimestamp = windowInformation.run {
                localSessionStartTime + duration
            }
            return LiveEdgeCapture(defaultPosition, captureTimestamp)
        }
    }
}
