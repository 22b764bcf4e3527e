/*
 * Keeps one wrapped period per period uid for a media source, creating holders on demand and
 * reporting their events to the controller. When enabled, it creates and prepares the first period
 * as soon as a timeline first has periods, and a later createPeriod for that uid initializes that
 * same holder. Releasing hands the underlying period back to the source and drops the holder.
 */
package com.bitmovin.player.core.source2

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.upstream.Allocator

/**
 * Holds the wrapped periods of [mediaSource], keyed by their period uid.
 */
internal class PeriodManager(
    private val mediaSource: MediaSource,
    private val mediaSourceListener: MediaSourceController,
    private val prepareFirstPeriodPrematurely: Boolean,
) {
    private val periodsByUid: MutableMap<Any, WrappedMediaPeriod> = mutableMapOf()
    private var timeline: Timeline? = null

    fun setTimeline(value: Timeline) {
        val previousTimeline = timeline
        timeline = value
        // Only the change from no periods to some triggers this: null then 0 periods does nothing,
        // 0 then 2 prepares, 2 then 3 does not.
        if ((previousTimeline == null || previousTimeline.periodCount == 0) && value.periodCount > 0) {
            prepareFirstPeriodIfNeeded()
        }
    }

    @Synchronized
    fun createPeriod(externalMediaPeriodId: MediaPeriodId, allocator: Allocator, startPositionUs: Long) {
        getOrCreatePeriod(externalMediaPeriodId.periodUid).initialize(externalMediaPeriodId, allocator, startPositionUs)
    }

    fun getPeriod(mediaPeriodId: MediaPeriodId): WrappedMediaPeriod = getOrCreatePeriod(mediaPeriodId.periodUid)

    @Synchronized
    fun releasePeriod(mediaPeriod: MediaPeriod) {
        // The source created the inner period, so it gets back the unwrapped one.
        mediaSource.releasePeriod(mediaPeriod.getOriginalPeriod())
        if (mediaPeriod is WrappedMediaPeriod) {
            periodsByUid.remove(mediaPeriod.getMediaPeriodId().periodUid)
        }
    }

    private fun getPeriodForIndex(index: Int): WrappedMediaPeriod {
        // Throws IllegalStateException when no timeline has been set.
        val timeline = checkNotNull(timeline) { "Can not create a period for index, if no timeline is known" }
        val periodUid = timeline.getUidOfPeriod(index)

        return getOrCreatePeriod(periodUid)
    }

    @Synchronized
    private fun getOrCreatePeriod(periodUid: Any): WrappedMediaPeriod {
        // A repeated uid returns the existing holder instead of creating a second.
        return periodsByUid.getOrPut(periodUid) {
            createManagedPeriod(
                mediaSource,
                periodUid,
                onMediaPeriodCreated = { mediaSourceListener.onMediaPeriodCreated(periodUid, it) },
                onPlayerReset = { mediaSourceListener.onPlayerReset() },
                onTracksSelected = { mediaSourceListener.onTracksSelected(periodUid, it) },
            )
        }
    }

    @Synchronized
    private fun prepareFirstPeriodIfNeeded() {
        if (!prepareFirstPeriodPrematurely) {
            return
        }

        val firstPeriod = getPeriodForIndex(0)
        firstPeriod.prepareMediaPeriod()
    }
}
