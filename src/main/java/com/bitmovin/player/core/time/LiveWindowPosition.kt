/*
 * Maps a position inside a window to the public playback position in seconds. Windows with a known
 * duration always use the session-relative time. Live windows use the per-source rule of
 * toTimeForSource.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.factories2.toSecondsDouble

private fun WindowInformation.getLivePositionInWindow(positionInWindow: Long, sourceType: SourceType): Double {
    return if (isVod()) {
        toSeekTime(positionInWindow)
    } else {
        toTimeForSource(positionInWindow, sourceType)
    }.toSecondsDouble()
}

internal fun WindowInformation.getLivePosition(positionInWindow: Long, sourceType: SourceType): Double {
    return getLivePositionInWindow(positionInWindow, sourceType)
}
