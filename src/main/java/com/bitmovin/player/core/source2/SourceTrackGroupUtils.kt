/*
 * Helpers for a newly created media period. One adds extra formats to a track group array as a
 * single trailing group. The other finds the period in a timeline window that belongs to an
 * initial period uid and builds a CombinedPeriodId from the two uids.
 */
package com.bitmovin.player.core.source2

import android.util.Pair
import androidx.media3.common.Format
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.TrackGroupArray

internal object SourceTrackGroupUtils {
    fun withSubtitleFormats(
        trackGroups: TrackGroupArray,
        subtitleFormats: List<Format>
    ): TrackGroupArray = appendFormats(trackGroups, subtitleFormats)

    private fun findPeriodIdInWindow(
        timeline: Timeline,
        initialPeriodUid: Any,
        window: Timeline.Window
    ): CombinedPeriodId? {
        // A single-period window uses its only period without comparing uids. Otherwise the code
        // looks for a Pair uid whose second part equals the initial uid. For example, periods
        // (A,x) and (A,y) with initial uid y give the second period. If none matches, the result
        // is null.
        if (window.firstPeriodIndex == window.lastPeriodIndex) {
            val uidOfPeriod = timeline.getUidOfPeriod(window.firstPeriodIndex)
            return CombinedPeriodId.create(uidOfPeriod, initialPeriodUid)
        }

        for (i in window.firstPeriodIndex..window.lastPeriodIndex) {
            val sourceUid = timeline.getUidOfPeriod(i)
            if (sourceUid is Pair<*, *> && sourceUid.second == initialPeriodUid) {
                return CombinedPeriodId.create(sourceUid, initialPeriodUid)
            }
        }

        return null
    }

    fun findPeriodId(
        timeline: Timeline,
        initialPeriodUid: Any,
        window: Timeline.Window
    ): CombinedPeriodId? = findPeriodIdInWindow(timeline, initialPeriodUid, window)

    private fun appendFormats(
        trackGroups: TrackGroupArray,
        formats: List<Format>
    ): TrackGroupArray {
        // An empty list returns the same array instance unchanged.
        if (formats.isEmpty()) return trackGroups

        // All formats go into one new group placed after the existing ones. For example, 2 groups
        // plus 3 subtitle formats give 3 groups, and the last one holds the 3 formats.
        val allGroups = (List(trackGroups.length) { trackGroups[it] } + TrackGroup(*formats.toTypedArray())).toTypedArray()
        return TrackGroupArray(*allGroups)
    }
}
