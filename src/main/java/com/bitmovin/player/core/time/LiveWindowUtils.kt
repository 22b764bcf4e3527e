/*
 * Extension helpers that move between a position within a window, a time relative to the session
 * start and an absolute time, and that rebuild windows without changing their concrete subtype.
 * HLS sources work on session-relative time and other source types on absolute time;
 * toTimeForSource and toTimeSecondsForSource pick between the two on that basis. copyLiveWindow
 * hands off to createLiveWindow or createVodWindow by subtype, and withSessionStartTimes is built
 * on top of copyLiveWindow.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.factories2.toSecondsDouble

/**
 * Offset of the window from the session start. For example, a window start of 7000 and a session
 * start of 5000 give 2000.
 */
internal fun WindowInformation.getRelativeWindowStartTime(): Long {
    return windowStartTime - sessionStartTime
}

/**
 * A window counts as VOD by its type alone, never by the value of its duration.
 */
internal fun WindowInformation.isVod(): Boolean {
    return this is KnownDuration
}

internal fun WindowInformation.isLive(): Boolean {
    return this is LiveWindowInformation
}

/**
 * With a window start of 7000, a session start of 5000 and a position of 500, this gives 7500,
 * while toRelativeTime gives 2500.
 */
internal fun WindowInformation.toAbsoluteTime(positionInWindow: Long): Long {
    return windowStartTime + positionInWindow
}

internal fun WindowInformation.toRelativeTime(positionInWindow: Long): Long {
    return getRelativeWindowStartTime() + positionInWindow
}

/**
 * Seek targets always use the session-relative form, whatever the source type.
 */
internal fun WindowInformation.toSeekTime(positionInWindow: Long): Long {
    return toRelativeTime(positionInWindow)
}

private fun WindowInformation.toAbsoluteTimeSeconds(relativeTimestamp: Double): Double {
    return relativeTimestamp + sessionStartTime.toSecondsDouble()
}

/**
 * HLS gets the session-relative time and every other source type the absolute time, so the numbers
 * above give 2500 and 7500.
 */
internal fun WindowInformation.toTimeForSource(positionInWindow: Long, sourceType: SourceType): Long {
    return if (sourceType == SourceType.Hls) {
        toRelativeTime(positionInWindow)
    } else {
        toAbsoluteTime(positionInWindow)
    }
}

/**
 * Works from a relative time that is already in seconds. HLS returns it unchanged, and other types
 * add the session start after converting it with toSecondsDouble.
 */
internal fun WindowInformation.toTimeSecondsForSource(relativeTimestamp: Double, sourceType: SourceType): Double {
    return if (sourceType == SourceType.Hls) {
        relativeTimestamp
    } else {
        toAbsoluteTimeSeconds(relativeTimestamp)
    }
}

/**
 * For example, a synthesized window start of 7000 with an old local session start of 2000 and a
 * new session start of 5000 becomes 10000. A window start that is not synthesized stays at 7000.
 */
internal fun WindowInformation.withSessionStartTimes(
    sessionStartTime: Long,
    localSessionStartTime: Long,
): WindowInformation {
    // Synthesized window start times are shifted by the new session start time relative to the local one
    return copyLiveWindow(
        windowStartTime = if (areStartTimesSynthesized) {
            windowStartTime + sessionStartTime - this.localSessionStartTime
        } else {
            windowStartTime
        },
        sessionStartTime = sessionStartTime,
        localSessionStartTime = localSessionStartTime,
    )
}

internal fun WindowInformation.copyLiveWindow(
    windowStartTime: Long = this.windowStartTime,
    sessionStartTime: Long = this.sessionStartTime,
    localSessionStartTime: Long = this.localSessionStartTime,
    startTimesAreSynthesized: Boolean = this.areStartTimesSynthesized,
    duration: Long = this.duration,
    elapsedRealTimeEpochOffset: Long? = this.elapsedRealTimeEpochOffset,
): WindowInformation {
    // The when needs no else branch, so these two subtypes cover every WindowInformation. Live
    // windows carry their suggested live edge and start position over unchanged.
    return when (this) {
        is LiveWindowInformation -> createLiveWindow(
            windowStartTime = windowStartTime,
            sessionStartTime = sessionStartTime,
            localSessionStartTime = localSessionStartTime,
            startTimesAreSynthesized = startTimesAreSynthesized,
            duration = duration,
            elapsedRealTimeEpochOffset = elapsedRealTimeEpochOffset,
            suggestedLiveEdgeInWindow = suggestedLiveEdgeInWindow,
            startPositionInWindow = startPositionInWindow,
        )
        is KnownDuration -> createVodWindow(
            windowStartTime = windowStartTime,
            sessionStartTime = sessionStartTime,
            localSessionStartTime = localSessionStartTime,
            startTimesAreSynthesized = startTimesAreSynthesized,
            duration = duration,
            elapsedRealTimeEpochOffset = elapsedRealTimeEpochOffset,
        )
    }
}

internal fun LiveWindowInformation.createLiveWindow(
    windowStartTime: Long,
    sessionStartTime: Long,
    localSessionStartTime: Long,
    startTimesAreSynthesized: Boolean,
    duration: Long,
    elapsedRealTimeEpochOffset: Long?,
    suggestedLiveEdgeInWindow: Long,
    startPositionInWindow: Long,
): LiveWindowInformation {
    return LiveWindowInformation(
        windowStartTime = windowStartTime,
        sessionStartTime = sessionStartTime,
        localSessionStartTime = localSessionStartTime,
        startTimesAreSynthesized = startTimesAreSynthesized,
        duration = duration,
        elapsedRealTimeEpochOffset = elapsedRealTimeEpochOffset,
        suggestedLiveEdgeInWindow = suggestedLiveEdgeInWindow,
        startPositionInWindow = startPositionInWindow,
    )
}

internal fun KnownDuration.createVodWindow(
    windowStartTime: Long,
    sessionStartTime: Long,
    localSessionStartTime: Long,
    startTimesAreSynthesized: Boolean,
    duration: Long,
    elapsedRealTimeEpochOffset: Long?,
): KnownDuration {
    return KnownDuration(
        windowStartTime = windowStartTime,
        sessionStartTime = sessionStartTime,
        localSessionStartTime = localSessionStartTime,
        startTimesAreSynthesized = startTimesAreSynthesized,
        duration = duration,
        elapsedRealTimeEpochOffset = elapsedRealTimeEpochOffset,
    )
}
