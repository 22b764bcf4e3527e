/*
 * Turns a media3 timeline window into the player's window description. A live window becomes
 * LiveWindowInformation with a clamped start position and a suggested live edge; any other window
 * becomes KnownDuration. An unset duration counts as zero. When the window reports no start time,
 * the start is synthesized from the current wall-clock time minus the duration and flagged as
 * synthesized. For HLS playlists the start position is pulled back from the window end by the
 * playlist's hold-back, and a negative duration throws.
 */
package com.bitmovin.player.core.time

import androidx.media3.common.C
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import com.bitmovin.player.core.factories2.toMillis
import androidx.media3.common.Timeline.Window

internal fun toWindowState(window: Window): WindowInformation {
    return window.createTimeWindow()
}

/**
 * Without a reported window start, the window's offset into its first period is added to the
 * synthesized session start.
 */
private fun Window.windowStartTimeOrSession(sessionStartTime: Long) =
    windowStartTimeMs.takeIf { it != C.TIME_UNSET } ?: (positionInFirstPeriodMs + sessionStartTime)

// Prefers the part hold-back, then the regular hold-back, then three target durations.
private fun HlsMediaPlaylist.liveEdgeOffsetMs(): Long? {
    // Without a declared start offset no hold-back is applied, so clampedPosition falls back to
    // the window's default position.
    if (startOffsetUs == C.TIME_UNSET) return null

    val serverControl = this.serverControl
    return (when {
        // The part hold-back is used only when the playlist also declares a part target duration.
        serverControl.partHoldBackUs != C.TIME_UNSET && partTargetDurationUs != C.TIME_UNSET ->
            serverControl.partHoldBackUs

        serverControl.holdBackUs != C.TIME_UNSET ->
            serverControl.holdBackUs

        else -> 3 * targetDurationUs
    }).toMillis()
}

private fun Window.clampedPosition(): Long {
    val durationMs = durationMs.takeIf { it != C.TIME_UNSET } ?: 0L
    if (durationMs < 0) error("Unable to process DVR window. Invalid value for duration.")
    val hlsPlaylist = (manifest as? HlsManifest)?.mediaPlaylist

    val startOffsetMs = hlsPlaylist?.liveEdgeOffsetMs()

    // Example: a 60000 ms window with a 12000 ms hold-back starts at 48000 ms, while a 90000 ms
    // hold-back gives -30000, which the clamp below raises to 0.
    val dvrAdjustedDefaultPosition = startOffsetMs?.let { durationMs - it }
        ?: defaultPositionMs.takeIf { it != C.TIME_UNSET }
        ?: durationMs

    return dvrAdjustedDefaultPosition.coerceIn(0, durationMs)
}

private fun Window.createTimeWindow(): WindowInformation {
    val durationMs = durationMs.takeIf { it != C.TIME_UNSET } ?: 0L
    // Example: at 1000000 ms wall-clock time with a 30000 ms window, the synthesized start is
    // 970000 ms.
    val localSessionStartTime = currentUnixTimeMs - durationMs
    val windowStartTime = windowStartTimeOrSession(localSessionStartTime)
    val sessionStartTime = windowStartTimeOrSession(localSessionStartTime)
    val isSessionStartTimeSynthesized = windowStartTimeMs == C.TIME_UNSET

    val timeSourceToElapsedRealtimeOffsetMs = elapsedRealtimeEpochOffsetMs.takeIf { it != C.TIME_UNSET }

    return if (isLive) {
        val startPositionInWindow = clampedPosition()
        // Unlike the start position, the suggested live edge ignores any HLS hold-back.
        val suggestedLiveEdge = defaultPositionMs.takeIf { it != C.TIME_UNSET } ?: durationMs
        LiveWindowInformation(
            windowStartTime = windowStartTime,
            sessionStartTime = sessionStartTime,
            localSessionStartTime = localSessionStartTime,
            startTimesAreSynthesized = isSessionStartTimeSynthesized,
            duration = durationMs,
            elapsedRealTimeEpochOffset = timeSourceToElapsedRealtimeOffsetMs,
            startPositionInWindow = startPositionInWindow,
            suggestedLiveEdgeInWindow = suggestedLiveEdge,
        )
    } else {
        KnownDuration(
            windowStartTime = windowStartTime,
            sessionStartTime = sessionStartTime,
            localSessionStartTime = localSessionStartTime,
            startTimesAreSynthesized = isSessionStartTimeSynthesized,
            duration = durationMs,
            elapsedRealTimeEpochOffset = timeSourceToElapsedRealtimeOffsetMs,
        )
    }
}
