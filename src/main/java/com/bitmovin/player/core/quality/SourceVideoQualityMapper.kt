/*
 * Builds the selectable video qualities for one track group of a source. Each format is checked
 * against the TrackSupportFilter using its support level. Rejected formats are reported and
 * dropped, and the rest are converted with the source's config.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.util2.SourceEventReporter
import com.bitmovin.player.core.quality2.FormatSupport
import com.bitmovin.player.core.quality2.TrackSupportFilter
import com.bitmovin.player.core.source2.toFormats
import com.bitmovin.player.core.source.SourceProvider
import androidx.media3.common.TrackGroup

internal class SourceVideoQualityMapper(
    sourceId: String,
    sourceProvider: SourceProvider,
    private val mediaFormatFilter: TrackSupportFilter,
    private val deficiencyService: SourceEventReporter,
) : VideoQualityFilter {
    /**
     * The config is read once, when the mapper is created.
     */
    private val sourceConfig: SourceConfig = sourceProvider.getSourceById(sourceId).config

    override fun getVideoQualities(
        trackGroup: TrackGroup,
        getFormatSupport: (trackIndex: Int) -> FormatSupport,
    ): List<VideoQuality> {
        // The index is the track's position in the group, so getFormatSupport and isTrackSupported
        // refer to the same track. A null result drops the format.
        return trackGroup.toFormats().mapIndexedNotNull { index, format ->
            val level = getFormatSupport(index).level

            // A track is dropped and reported when isTrackSupported returns false, and kept
            // otherwise.
            if (!mediaFormatFilter.isTrackSupported(trackGroup, index, level)) {
                deficiencyService.reportFilteredVideoQuality(format)
                null
            } else {
                format.toVideoQuality(sourceConfig)
            }
        }
    }
}
