package com.bitmovin.player.core.factory

import androidx.media3.common.Format
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.player.core.source2.RetryingLoadErrorPolicy
import q1.t0_2

// Single-sample subtitle source whose periods are created as [RetryingLoadErrorPolicy].
internal class SubtitleTrack2(
    trackId: String?,
    subtitle: t0_2,
    dataSourceFactory: DataSource.Factory,
    durationUs: Long,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    treatLoadErrorsAsEndOfStream: Boolean,
    tag: Any?,
) : SingleSampleMediaSource(
    trackId,
    subtitle,
    dataSourceFactory,
    durationUs,
    loadErrorHandlingPolicy,
    treatLoadErrorsAsEndOfStream,
    tag,
) {
    /**
     * Returns the same format that every period created below receives.
     */
    fun getFormat(): Format {
        return format
    }

    /**
     * Each call builds a new period from this source's data spec, format and duration. Its event
     * dispatcher is bound to the given period id, so load events are attributed to that period.
     */
    override fun createPeriod(
        id: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long,
    ): RetryingLoadErrorPolicy {
        return RetryingLoadErrorPolicy(
            this.dataSpec,
            this.dataSourceFactory,
            this.transferListener,
            this.format,
            this.durationUs,
            this.loadErrorHandlingPolicy,
            this.createEventDispatcher(id),
            this.treatLoadErrorsAsEndOfStream,
        )
    }

    /**
     * Track id, error policy, end-of-stream handling and tag are read when createMediaSource runs.
     * Later changes to the factory do not affect sources already created.
     */
    class Factory(dataSourceFactory: DataSource.Factory) : SingleSampleMediaSource.Factory(dataSourceFactory) {
        override fun createMediaSource(subtitle: t0_2, durationUs: Long): SubtitleTrack2 {
            return SubtitleTrack2(
                this.trackId,
                subtitle,
                dataSourceFactory,
                durationUs,
                loadErrorHandlingPolicy,
                treatLoadErrorsAsEndOfStream,
                tag,
            )
        }
    }
}
