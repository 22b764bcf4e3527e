/*
 * Turns subtitle tracks into subtitle media sources. Tracks that are not text or have no URL are
 * dropped silently. Tracks whose format can't be built, or that no text renderer of the wrapped
 * player handles, are dropped with an unsupported-format warning.
 */
package com.bitmovin.player.core.datasource

import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.media.TrackType
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.SubtitleMediaSource
import com.bitmovin.player.core.util2.SourceEventReporter

/** Default implementation for SubtitleMediaSourceProvider interface */
internal class DefaultSubtitleMediaSourceProvider(
    private val deficiencyService: SourceEventReporter,
    private val exoPlayer: ExoPlayerWrapper
) : SubtitleMediaSourceProvider {

    /**
     * Turns subtitle tracks into MediaSources
     *
     * @param tracks List of tracks to add.
     * @return List of MediaSources from subtitle tracks.
     */
    override fun createSubtitleMediaSources(
        tracks: List<SubtitleTrack>,
        dataSourceFactory: DataSource.Factory
    ): List<SubtitleMediaSource> {
        return tracks.mapNotNull { track ->
            val url = track.url
            // A null or empty URL is skipped here without a warning, unlike the format failures
            // below.
            if (track.type != TrackType.Text || url.isNullOrEmpty()) {
                return@mapNotNull null
            }

            // Null when neither the track's own MIME type nor one derived from its URL is
            // available.
            val format = createSubtitleFormat(track)
            if (format == null) {
                deficiencyService.reportWarning(SourceWarningCode.UnsupportedCodecOrFormat, url)
                return@mapNotNull null
            }

            // A new factory per track carries that track's id. C.TIME_UNSET leaves the duration
            // unknown.
            SubtitleMediaSource
                .Factory(dataSourceFactory)
                .apply { trackId = track.id }
                .createMediaSource(format, C.TIME_UNSET)
                .takeIf { exoPlayer.isFormatSupported(it.format) }
                ?: run {
                    // Uses the same warning code as an unbuildable format, so the two failures
                    // share one code.
                    deficiencyService.reportWarning(SourceWarningCode.UnsupportedCodecOrFormat, url)
                    null
                }
        }
    }
}
