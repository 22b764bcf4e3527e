/*
 * Builds track selection overrides from the chosen audio, video and subtitle settings by searching
 * MappedTrackInfo for matching track groups and format ids. Each public apply function hands off
 * to a private builder, and those builders use setOverrideForType, which replaces any earlier
 * override of the same track type. Each renderer lookup takes the first renderer of the wanted
 * type. When no match is found the builder is left as it was, except that the subtitle step still
 * enables or disables the text renderer.
 */
package com.bitmovin.player.core.trackselection

import androidx.media3.common.C
import androidx.media3.common.C.TRACK_TYPE_AUDIO
import androidx.media3.common.C.TRACK_TYPE_TEXT
import androidx.media3.common.C.TRACK_TYPE_VIDEO
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.audio2.TrackIdMapper
import com.bitmovin.player.core.quality.VideoQualityProvider
import com.bitmovin.player.core.source2.MediaSourceKey
import com.bitmovin.player.core.source2.formats
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.activeSelectedAudio
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters

internal fun TrackSelectionParameters.Builder.applyAudio(
    mappedTrackInfo: MappedTrackInfo,
    trackIdMapper: TrackIdMapper,
    preferredTrack: AudioTrack?,
    audioQuality: AudioQuality,
    periodTrack: AudioTrack?,
) {
    applyAudioOverride(
        mappedTrackInfo = mappedTrackInfo,
        trackIdMapper = trackIdMapper,
        preferredTrack = preferredTrack,
        audioQuality = audioQuality,
        periodTrack = periodTrack,
    )
}

internal fun DefaultTrackSelector.Parameters.Builder.applySubtitle(
    mappedTrackInfo: MappedTrackInfo,
    subtitleTrack: SubtitleTrack?,
) {
    applySubtitleOverride(mappedTrackInfo, subtitleTrack)
}

internal fun TrackSelectionParameters.Builder.applyVideo(
    mappedTrackInfo: MappedTrackInfo,
    videoQuality: VideoQuality,
) {
    applyVideoOverride(mappedTrackInfo, videoQuality)
}

internal fun getAudioTrack(mediaPeriodId: MediaPeriodId, sourceStore: SourceState): AudioTrack? {
    return findAudioTrack(mediaPeriodId, sourceStore)
}

/**
 * Builds a key from the period's uid and compares it with the store's active period key, so only
 * the active period gets the selected audio track.
 */
private fun findAudioTrack(mediaPeriodId: MediaPeriodId, sourceStore: SourceState): AudioTrack? {
    val mediaPeriodSourceKey = MediaSourceKey.createKey(
        uid = mediaPeriodId.periodUid
    )

    val activePeriodSourceKey = sourceStore.activePeriodId.value
    if (mediaPeriodSourceKey != activePeriodSourceKey) {
        return null
    }

    // Null when the store has no active selected audio.
    val activeAudio = sourceStore.activeSelectedAudio ?: return null
    return activeAudio.track
}

private fun TrackSelectionParameters.Builder.applyAudioOverride(
    mappedTrackInfo: MappedTrackInfo,
    trackIdMapper: TrackIdMapper,
    preferredTrack: AudioTrack?,
    audioQuality: AudioQuality,
    periodTrack: AudioTrack?,
) {
    // With no preferred track and auto quality there is nothing to pin, so the selector keeps its
    // own audio choice.
    if (preferredTrack == null && audioQuality.id == "auto") {
        return
    }

    // Each track id is mapped to a TrackGroup, which must then also appear among the audio
    // renderer's groups, otherwise the result is null.
    val targetTrackGroup = preferredTrack?.let { findTrackGroup(mappedTrackInfo, trackIdMapper.getTrackGroup(it.id)) }
    val periodTrackGroup = periodTrack?.let { findTrackGroup(mappedTrackInfo, trackIdMapper.getTrackGroup(it.id)) }
    // The preferred track wins over the period's track, and if neither resolves to a group no
    // override is set. Example: with no preferred track, quality "hi" and the period track in
    // group G, the override is on G.
    val targetAudioGroup = targetTrackGroup ?: periodTrackGroup ?: return

    // An unknown quality id also gives an empty list, the same as auto.
    val trackIndices = getTrackIndices(targetAudioGroup, audioQuality.id)
    setOverrideForType(TrackSelectionOverride(targetAudioGroup, trackIndices))
}

// if the qualityId is "auto", override the selected tracks with an empty list
// to enable all tracks and thus enabling adaptive selection
// if the qualityId is not "auto", override the selected tracks with a list containing the selected audio quality id
private fun getTrackIndices(trackGroup: TrackGroup, qualityId: String): List<Int> {
    if (qualityId == "auto") {
        return emptyList()
    }
    // Takes the first format whose id equals qualityId, and a miss (-1, which is C.INDEX_UNSET)
    // becomes an empty list. Example: ids [a, b, c] with "b" gives [1].
    return trackGroup.formats
        .indexOfFirst { it.id == qualityId }
        .takeIf { it != C.INDEX_UNSET }
        ?.let { listOf(it) }
        .orEmpty()
}

private fun TrackSelectionParameters.Builder.applyVideoOverride(
    mappedTrackInfo: MappedTrackInfo,
    videoQuality: VideoQuality,
) {
    // Auto video quality is compared by equality against the provider's constant and leaves the
    // selector's choice alone.
    if (videoQuality == VideoQualityProvider.AUTO_QUALITY) {
        return
    }

    // If no video format has that id, no override is set.
    val trackIdentifier = findTrackByQuality(mappedTrackInfo, videoQuality.id, TRACK_TYPE_VIDEO) ?: return
    setOverrideForType(trackIdentifier.toOverride())
}

private fun DefaultTrackSelector.Parameters.Builder.applySubtitleOverride(
    mappedTrackInfo: MappedTrackInfo,
    subtitleTrack: SubtitleTrack?,
) {
    // Without a subtitle track the first text renderer is disabled and no override is added.
    if (subtitleTrack == null) {
        setRendererDisabled(findRendererIndex(mappedTrackInfo, TRACK_TYPE_TEXT), true)
        return
    }

    // Choosing a track re-enables the text renderer first so an earlier disable does not linger,
    // and if the id is not found the renderer stays enabled with no override.
    setRendererDisabled(findRendererIndex(mappedTrackInfo, TRACK_TYPE_TEXT), false)
    val trackIdentifier = findTrackByQuality(
        mappedTrackInfo = mappedTrackInfo,
        qualityId = subtitleTrack.id,
        trackType = TRACK_TYPE_TEXT
    ) ?: return
    setOverrideForType(trackIdentifier.toOverride())
}

/**
 * Selects exactly the one identified track in its group.
 */
private fun TrackIdentifier.toOverride(): TrackSelectionOverride = TrackSelectionOverride(
    trackGroup,
    listOf(trackIndex),
)

/**
 * Returns the first renderer of the given type, or C.INDEX_UNSET when there is none.
 */
private fun findRendererIndex(mappedTrackInfo: MappedTrackInfo, type: Int): Int {
    repeat(mappedTrackInfo.rendererCount) {
        if (mappedTrackInfo.getRendererType(it) == type) {
            return it
        }
    }
    return C.INDEX_UNSET
}

private fun findTrackGroup(
    mappedTrackInfo: MappedTrackInfo,
    trackGroup: TrackGroup?
): TrackGroup? {
    // Searches only the first audio renderer's groups.
    val trackGroups = mappedTrackInfo.getTrackGroups(findRendererIndex(mappedTrackInfo, TRACK_TYPE_AUDIO))
    var trackGroupFound: TrackGroup? = null

    // Matches by TrackGroup equality, so a null group never matches, and if a group appears more
    // than once the last match is kept.
    repeat(trackGroups.length) {
        if (trackGroups[it] == trackGroup) {
            trackGroupFound = trackGroups[it]
        }
    }

    return trackGroupFound
}

/**
 * Scans the groups of the first renderer of trackType in order and returns the first format whose
 * id matches, so a repeated id resolves to its earliest occurrence.
 */
private fun findTrackByQuality(mappedTrackInfo: MappedTrackInfo, qualityId: String, trackType: Int): TrackIdentifier? {
    val rendererIndex = findRendererIndex(mappedTrackInfo, trackType)
    if (rendererIndex == C.INDEX_UNSET) return null

    repeat(mappedTrackInfo.getTrackGroups(rendererIndex).length) { trackGroupIdx ->
        repeat(mappedTrackInfo.getTrackGroups(rendererIndex)[trackGroupIdx].length) { trackIdx ->
            if (mappedTrackInfo.getTrackGroups(rendererIndex)[trackGroupIdx].getFormat(trackIdx).id == qualityId) {
                return TrackIdentifier(
                    trackGroup = mappedTrackInfo.getTrackGroups(rendererIndex)[trackGroupIdx],
                    trackIndex = trackIdx,
                )
            }
        }
    }
    return null
}
