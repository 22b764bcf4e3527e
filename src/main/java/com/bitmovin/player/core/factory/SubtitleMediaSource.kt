package com.bitmovin.player.core.factory

import androidx.media3.common.Format
import androidx.media3.datasource.DataSource
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.source.WrappingMediaSource
import androidx.media3.common.MediaItem.SubtitleConfiguration

// Single-sample subtitle source. 1.4.1's [SingleSampleMediaSource] is final with a private
// constructor, so this wraps the one its factory builds (periods are media3's own, not
// RetryingLoadErrorPolicy).
internal class SubtitleMediaSource(
    trackId: String?,
    subtitle: SubtitleConfiguration,
    dataSourceFactory: DataSource.Factory,
    durationUs: Long,
) : WrappingMediaSource(
    SingleSampleMediaSource.Factory(dataSourceFactory).setTrackId(trackId).createMediaSource(subtitle, durationUs),
) {
    /**
     * The format every period of this source carries, built as [SingleSampleMediaSource] builds it.
     */
    val format: Format = Format.Builder()
        .setSampleMimeType(subtitle.mimeType ?: MimeTypes.TEXT_UNKNOWN)
        .setLanguage(subtitle.language)
        .setSelectionFlags(subtitle.selectionFlags)
        .setRoleFlags(subtitle.roleFlags)
        .setLabel(subtitle.label)
        .setId(subtitle.id ?: trackId)
        .build()

    /**
     * Track id is read when createMediaSource runs. Later changes to the factory do not affect
     * sources already created.
     */
    class Factory(private val dataSourceFactory: DataSource.Factory) {
        var trackId: String? = null

        fun createMediaSource(subtitle: SubtitleConfiguration, durationUs: Long): SubtitleMediaSource {
            return SubtitleMediaSource(this.trackId, subtitle, dataSourceFactory, durationUs)
        }
    }
}
