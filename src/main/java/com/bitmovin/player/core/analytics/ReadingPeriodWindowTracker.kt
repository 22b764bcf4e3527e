package com.bitmovin.player.core.analytics

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.analytics.m0_2
import androidx.media3.exoplayer.source.g0_2
import q1.s1_2
import t1.g_2

internal class ReadingPeriodWindowTracker(
    private val readingPeriodTracker: m0_2,
) : DefaultAnalyticsCollector(g_2.DEFAULT), m0_2 {
    /**
     * Returns null when the renderer has no reading period or its timeline lacks that period.
     */
    fun getWindowIndexForRenderer(rendererIndex: Int): Int? {
        val readingPeriodId = readingPeriodTracker.getReadingPeriodIdForRenderer(rendererIndex) ?: return null
        // A fresh period holder is passed on each call, so no state is shared between lookups.
        return mediaPeriodQueueTracker.getMediaPeriodIdTimeline(readingPeriodId)
            ?.getPeriodByUid(readingPeriodId.periodUid, s1_2())
            ?.windowIndex
    }

    /**
     * Pure delegation, so this class and the wrapped tracker always report the same mapping.
     */
    override fun getReadingPeriodIdForRenderer(rendererIndex: Int): g0_2? {
        return readingPeriodTracker.getReadingPeriodIdForRenderer(rendererIndex)
    }

    override fun updateReadingPeriodIdForRenderer(rendererIndex: Int, readingPeriodId: g0_2?) {
        readingPeriodTracker.updateReadingPeriodIdForRenderer(rendererIndex, readingPeriodId)
    }
}
