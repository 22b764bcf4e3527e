/*
 * Adds renderer-to-window lookup to the analytics collector. The tracker calls pass straight
 * through to the wrapped tracker. The player kept by setPlayer supplies the current timeline that
 * turns a reading period into its window. Until setPlayer has run, getWindowIndexForRenderer
 * returns null.
 */
package com.bitmovin.player.core.analytics

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.analytics.ReadingPeriodTracker
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.common.Timeline.Period
import androidx.media3.common.util.Clock

internal class ReadingPeriodWindowTracker(
    private val readingPeriodTracker: ReadingPeriodTracker,
) : DefaultAnalyticsCollector(Clock.DEFAULT), ReadingPeriodTracker {
    // 1.4.1 keeps the collector's period queue tracker private: the player's timeline stands in.
    private var player: Player? = null

    override fun setPlayer(player: Player, looper: Looper) {
        super.setPlayer(player, looper)
        this.player = player
    }

    /**
     * Example: if renderer 1 reads a period whose uid is no longer in the current timeline, the
     * index check returns null instead of looking up a uid the timeline lacks.
     */
    fun getWindowIndexForRenderer(rendererIndex: Int): Int? {
        val readingPeriodId = readingPeriodTracker.getReadingPeriodIdForRenderer(rendererIndex) ?: return null
        return player?.currentTimeline
            ?.takeIf { it.getIndexOfPeriod(readingPeriodId.periodUid) != C.INDEX_UNSET }
            ?.getPeriodByUid(readingPeriodId.periodUid, Period())
            ?.windowIndex
    }

    override fun getReadingPeriodIdForRenderer(rendererIndex: Int): MediaPeriodId? {
        return readingPeriodTracker.getReadingPeriodIdForRenderer(rendererIndex)
    }

    override fun updateReadingPeriodIdForRenderer(rendererIndex: Int, readingPeriodId: MediaPeriodId?) {
        readingPeriodTracker.updateReadingPeriodIdForRenderer(rendererIndex, readingPeriodId)
    }
}
