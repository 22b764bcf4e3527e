/*
 * Builds a track group's audio qualities, keeping only the formats that the support filter accepts
 * and converting them with the source's config; each rejected format is reported as a warning and
 * dropped.
 */
package com.bitmovin.player.core.audio3

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.quality2.FormatSupport
import com.bitmovin.player.core.quality2.TrackSupportFilter
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.source2.formats
import com.bitmovin.player.core.util2.SourceEventReporter
import androidx.media3.common.TrackGroup

internal class DefaultAudioQualityFactory(
    sourceId: String,
    sourceProvider: SourceProvider,
    private val mediaFormatFilter: TrackSupportFilter,
    private val deficiencyService: SourceEventReporter,
) : AudioQualityFactory {
    /**
     * Read once at construction and reused for every call.
     */
    private val sourceConfig: SourceConfig = sourceProvider
        .getSourceById(sourceId)
        .config

    override fun createAudioQualities(
        trackGroup: TrackGroup,
        getFormatSupport: (index: Int) -> FormatSupport,
    ): List<AudioQuality> = trackGroup
        .formats
        .mapIndexed { index, format ->
            if (!mediaFormatFilter.isTrackSupported(trackGroup, index, getFormatSupport(index).level)) {
                reportFilteredAudioQuality(deficiencyService, format)
                // Null marks a rejected format, and filterNotNull removes it. With three formats
                // and the second one rejected, the list holds the qualities for formats 0 and 2,
                // so list positions no longer match group indices.
                return@mapIndexed null
            }

            format.toAudioQuality(sourceConfig)
        }.filterNotNull()
}
