/*
 * Keeps the media period each renderer index is reading, as last reported through the tracker
 * update call.
 */
package com.bitmovin.player.core.analytics

import androidx.media3.exoplayer.analytics.ReadingPeriodTracker
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

internal class ReadingPeriodMap : ReadingPeriodTracker {
    private val readingPeriodIdsByRenderer = HashMap<Int, MediaPeriodId?>()

    /**
     * Returns null both for an index that was never set and for one last set to null.
     */
    override fun getReadingPeriodIdForRenderer(rendererIndex: Int) = readingPeriodIdsByRenderer[rendererIndex]

    override fun updateReadingPeriodIdForRenderer(rendererIndex: Int, readingPeriodId: MediaPeriodId?) {
        readingPeriodIdsByRenderer[rendererIndex] = readingPeriodId
    }
}
