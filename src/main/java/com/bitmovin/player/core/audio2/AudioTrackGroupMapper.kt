/*
 * Turns media3 track groups into audio tracks, each mapped to its list of audio qualities. Groups
 * that are audio and hold at least one format each get an id from the TrackIdMapper, a default
 * flag, an AudioTrack built from the source config and qualities from the AudioQualityFactory.
 * Pairs with no quality are sent to the SourceEventReporter and dropped; the rest form the
 * returned map.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.audio3.AudioQualityFactory
import com.bitmovin.player.core.quality2.FormatSupport
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.util2.SourceEventReporter
import androidx.media3.common.Tracks.Group as TrackGroupInfo

/**
 * An [AudioQualityMapper] that creates [AudioTrack]s and their [AudioQuality]s from audio [TrackGroupInfo]s.
 * Tracks without any quality are reported and left out.
 */
internal class AudioTrackGroupMapper(
    sourceId: String,
    sourceProvider: SourceProvider,
    private val audioQualityTranslator: AudioQualityFactory,
    private val deficiencyService: SourceEventReporter,
    private val audioTrackIdStorage: TrackIdMapper,
) : AudioQualityMapper {

    /**
     * Resolved once at construction, so the source with this id must already be known to the
     * provider.
     */
    private val sourceConfig: SourceConfig = sourceProvider.getSourceById(sourceId).config

    override fun getQualitiesByTrack(
        trackGroups: List<TrackGroupInfo>,
        defaultTrackId: String?,
    ): Map<AudioTrack, List<AudioQuality>> {
        // If two built tracks are equal as keys, toMap keeps the later one.
        return trackGroups
            // track type 1 is audio
            .filter { it.type == 1 && it.mediaTrackGroup.length > 0 }
            .map { trackGroup ->
                val audioTrackGroup = trackGroup.mediaTrackGroup
                val trackId = audioTrackIdStorage.getTrackId(audioTrackGroup)
                // A given defaultTrackId overrides the group's own selection flag: with
                // defaultTrackId "en" a selected group whose id is "de" is not default. Only when
                // it is null does isSelected decide.
                val isTrackSelected = if (defaultTrackId != null) trackId == defaultTrackId else trackGroup.isSelected

                val audioTrack = trackGroup.mediaTrackGroup.createAudioTrack(
                    config = sourceConfig,
                    id = trackId,
                    isDefault = isTrackSelected,
                )
                // The factory asks for support per format index within this group, answered from
                // the group's track support level.
                val audioQualities = audioQualityTranslator.createAudioQualities(trackGroup.mediaTrackGroup) { formatIdx ->
                    FormatSupport(trackGroup.getTrackSupport(formatIdx))
                }
                audioTrack to audioQualities
            }
            .partition { it.second.isEmpty() }
            .also { (filteredOut, _) ->
                filteredOut.forEach { reportFilteredTrack(deficiencyService, it.first) }
            }
            .second
            .toMap()
    }
}
