@file:JvmName("TimelineSourcesKt")

package com.bitmovin.player.core.factory

import androidx.media3.common.C
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.common.Timeline
import androidx.media3.common.Timeline.Window
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.hls.HlsManifest
import com.bitmovin.player.core.factories2.toMillis

/**
 * Allocates a fresh Window per call, so callers may keep the result without it being overwritten
 * by later lookups.
 */
private fun Timeline.createWindow(windowIndex: Int): Window {
  val window = Window()
  getWindow(windowIndex, window)
  return window
}

/**
 * Returns the window for the given window index, or null if it is invalid (e.g. out of bounds).
 */
internal fun Timeline.getWindowOrNull(windowIndex: Int): Window? {
  return if (windowIndex < 0 || windowIndex >= windowCount) {
    null
  } else {
    createWindow(windowIndex)
  }
}

internal fun Timeline.getDashManifest(sourceId: String): DashManifest? =
  findWindowForSource(sourceId)?.manifest as? DashManifest

internal fun Timeline.getHlsManifest(sourceId: String): HlsManifest? =
  getWindowForSource(sourceId).manifest as? HlsManifest

internal fun Timeline.getSourceIdForMediaPeriod(mediaPeriodId: MediaPeriodId): String? {
  val periodByUid = getPeriodByUid(mediaPeriodId.periodUid, Timeline.Period())
  val periodIndex = periodByUid.windowIndex
  val window = getWindowOrNull(periodIndex) ?: return null
  val mediaItem = window.mediaItem ?: return null
  return mediaItem.sourceId
}

/**
 * Returns the index, relative to the window's first period, of the period at the given time of the source.
 *
 * Only returns a period in the following cases:
 * - If a time arg matches a period's start, returns the matching period index
 * - If a time arg is within a period's start/duration, returns the matching period index
 * - If none of above are true, returns null
 *
 */
internal fun Timeline.getPeriodIndexAtTime(time: Double, sourceId: String): Int? {
  val window = getWindowForSource(sourceId)
  if (window.isPlaceholder) {
    return null
  }

  // An unset window start is treated as zero, so the requested time is then taken as already
  // relative to the window.
  val windowStartOffset = window.windowStartTimeMs.takeIf { it != C.TIME_UNSET } ?: 0L

  var index = 0
  // The returned index counts from the window's first period, not from the timeline's global
  // period index.
  for (periodIndex in window.firstPeriodIndex..window.lastPeriodIndex) {
    val period = getPeriod(periodIndex, Timeline.Period())
    // The time is converted once per period; a period matches on the first hit, so boundaries
    // shared by two periods resolve to the earlier one.
    if (period.isPeriodAtWindowTime(time.toMillis() - windowStartOffset)) {
      return index
    }
    index++
  }
  return null
}

private fun Timeline.Period.isPeriodAtWindowTime(windowRelativeTime: Long): Boolean {
  val periodStart = positionInWindowMs
  // A period whose end equals the time also matches, as the end comparison is inclusive.
  val notFuture = periodStart <= windowRelativeTime
  // An unknown duration means an open-ended period that matches any time at or after its start.
  val periodHasNoEnd = durationMs == C.TIME_UNSET
  val isAtPeriod = notFuture && (periodHasNoEnd || (positionInWindowMs + durationMs) >= windowRelativeTime)
  return isAtPeriod
}

/**
 * One Window instance is reused for every index, so the returned Window is the last one filled;
 * the first matching window wins if source ids repeat.
 */
private fun Timeline.findWindowAndIndex(sourceId: String): Pair<Int, Window>? {
  val window = Window()
  for (i in 0 until windowCount) {
    getWindow(i, window)
    val configId = window.mediaItem.sourceId
    if (configId == sourceId) {
      return i to window
    }
  }
  return null
}

internal fun Timeline.getWindowForSource(sourceId: String): Window {
  // Throws rather than returning null; use findWindowForSource when a missing source is expected.
  return findWindowForSource(sourceId) ?: throw NoSuchElementException("No ExoPlayer window found for source with ID $sourceId")
}

internal fun Timeline.findWindowForSource(source: String): Window? {
  val (_, window) = findWindowAndIndex(source) ?: return null
  return window
}

internal fun Timeline.findWindowIndexForSource(source: String): Int? {
  val (windowIndex, _) = findWindowAndIndex(source) ?: return null
  return windowIndex
}
