/*
 * Turns the player's track groups into subtitle tracks and splits them into side-loaded and
 * manifest lists. The source config and forced-subtitle callback are read once at construction.
 * translate converts each non-empty text group with them, then partitions the result by whether
 * the source config contains the track.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.quality2.FormatLabelProvider
import com.bitmovin.player.core.source.SourceProvider
import androidx.media3.common.Tracks.Group

internal class ConfigurationSession(
    playerConfig: PlayerConfig,
    sourceId: String,
    sourceProvider: SourceProvider,
    private val labelProvider: FormatLabelProvider
) : Bridge {

    /**
     * getSourceById runs once here, so every translate call uses the config resolved at
     * construction.
     */
    private val sourceConfig: SourceConfig = sourceProvider.getSourceById(sourceId).config
    private val forcedSubtitleCallback: ForcedSubtitleCallback? = playerConfig.playbackConfig.forcedSubtitleCallback

    override fun translate(
        trackGroupInfos: List<Group>
    ): TranslatedSubtitleTracks {
        val tracks = mutableListOf<SubtitleTrack>()

        trackGroupInfos
            .filter {
                // 3 is the text track type
                it.type == 3 &&
                    it.mediaTrackGroup.length > 0
            }
            .forEach { trackGroup ->
                val localTracks = trackGroup.mediaTrackGroup.toSubtitleTracks(
                    sourceConfig,
                    forcedSubtitleCallback,
                    labelProvider
                )
                tracks += localTracks
            }

        // Tracks the source config reports as containing go to the side-loaded list, and every
        // other track is returned as a manifest track.
        val (available, ignored) = tracks.partition { track ->
            sourceConfig.containsSubtitleTrack(track)
        }

        // Config tracks with a null or empty url never appear in the track groups, so they are
        // appended to the side-loaded list directly.
        return TranslatedSubtitleTracks(
            sideLoadedSubtitleTracks = available + sourceConfig.subtitleTracks.filter { it.url.isNullOrEmpty() },
            manifestSubtitleTracks = ignored,
        )
    }
}
