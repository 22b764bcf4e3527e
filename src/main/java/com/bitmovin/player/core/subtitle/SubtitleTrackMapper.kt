/*
 * Builds public subtitle tracks from the formats of a media3 track group, and checks whether a
 * source config already lists a given track. Each format with an id becomes a track with an empty
 * url and isDefault set to false, labelled by the label provider. The label may then be replaced
 * by the one TrackLabelHelper resolves for the source config. Last, if a forced-subtitle callback
 * is given, its answer replaces the forced flag taken from the format. The copy helper rebuilds a
 * track with chosen fields changed, so each step yields a new track only when something differs.
 */
package com.bitmovin.player.core.subtitle

import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.helpers.TrackLabelHelper
import com.bitmovin.player.core.quality2.FormatLabelProvider
import com.bitmovin.player.core.source2.formats
import com.bitmovin.player.core.track.isForced
import com.bitmovin.player.core.track.roles
import androidx.media3.common.TrackGroup

/**
 * Matches on id alone, so a track with the same id but a different label or url still counts as
 * contained.
 */
internal fun SourceConfig.containsSubtitleTrack(track: SubtitleTrack): Boolean {
    return hasSubtitleTrackWithId(track)
}

private fun SourceConfig.hasSubtitleTrackWithId(track: SubtitleTrack) =
    subtitleTracks.firstOrNull { it.id == track.id } != null

/**
 * Formats without an id are dropped here, which is what keeps the id!! in toSubtitleTrack from
 * throwing; output order follows the group's format order.
 */
@OptIn(UnstableApi::class)
private fun TrackGroup.createSubtitleTracks(
    sourceConfig: SourceConfig,
    forcedSubtitleCallback: ForcedSubtitleCallback?,
    subtitleTrackLabelProvider: FormatLabelProvider
) = formats
    .filter { it.id != null }
    .map {
        it.toSubtitleTrack(
            sourceConfig = sourceConfig,
            forcedSubtitleCallback = forcedSubtitleCallback,
            subtitleTrackLabelProvider = subtitleTrackLabelProvider
        )
    }

@OptIn(UnstableApi::class)
internal fun TrackGroup.toSubtitleTracks(
    config: SourceConfig,
    forcedSubtitleCallback: ForcedSubtitleCallback?,
    labelProvider: FormatLabelProvider
): List<SubtitleTrack> {
    return createSubtitleTracks(
        sourceConfig = config,
        forcedSubtitleCallback = forcedSubtitleCallback,
        subtitleTrackLabelProvider = labelProvider
    )
}

@OptIn(UnstableApi::class)
private fun Format.toSubtitleTrack(
    sourceConfig: SourceConfig,
    forcedSubtitleCallback: ForcedSubtitleCallback?,
    subtitleTrackLabelProvider: FormatLabelProvider,
): SubtitleTrack {
    val sampleMimeType = this.sampleMimeType
    // The label depends on the source type as well as the format, since the provider receives
    // both.
    val label = subtitleTrackLabelProvider.getFormatLabel(sourceConfig.type, this)

    return SubtitleTrack(
        url = "",
        mimeType = sampleMimeType,
        label = label,
        id = id!!,
        isDefault = false,
        language = language,
        isForced = isForced,
        roles = roles()
    ).withResolvedLabel(
        sourceConfig = sourceConfig
    ).withForcedFlag(
        forcedSubtitleCallback = forcedSubtitleCallback
    )
}

private fun SubtitleTrack.withResolvedLabel(sourceConfig: SourceConfig): SubtitleTrack {
    val resolvedLabel = TrackLabelHelper.resolveLabel(sourceConfig, this)
    // Returns the same instance when the resolved label equals the current one, avoiding an extra
    // copy.
    return if (resolvedLabel != label) {
        copySubtitleTrack(label = resolvedLabel)
    } else {
        this
    }
}

private fun SubtitleTrack.withForcedFlag(forcedSubtitleCallback: ForcedSubtitleCallback?): SubtitleTrack {
    // With a callback, its result overrides the flag derived from the format, even if the format
    // marked the track forced; with no callback the format's flag stays.
    return if (forcedSubtitleCallback != null) {
        copySubtitleTrack(isForced = forcedSubtitleCallback.isForcedSubtitle(this))
    } else {
        this
    }
}

/**
 * Every parameter defaults to the receiver's value, so callers name only the fields they change
 * and all eight others are carried over.
 */
private fun SubtitleTrack.copySubtitleTrack(
    url: String? = this.url,
    label: String? = this.label,
    id: String = this.id,
    isDefault: Boolean = this.isDefault,
    roles: List<MediaTrackRole> = this.roles,
    language: String? = this.language,
    mimeType: String? = this.mimeType,
    isForced: Boolean = this.isForced,
): SubtitleTrack {
    return SubtitleTrack(
        url = url,
        label = label,
        id = id,
        isDefault = isDefault,
        roles = roles,
        language = language,
        mimeType = mimeType,
        isForced = isForced
    )
}
