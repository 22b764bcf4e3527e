/*
 * Decides whether an ExoPlayer track may be offered. Trick-play formats are rejected. Audio and
 * video tracks are checked against the player config's matching filter using their renderer
 * support level, and other track types use MediaFilter.None.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.common.C
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.core.track.includes
import com.bitmovin.player.core.track.isTrickPlay

internal fun isTrackAllowed(
    configService: PlayerEnvironment,
    mappedTrackInfo: MappedTrackInfo,
    trackGroup: TrackGroup,
    trackIndex: Int
): Boolean {
    // The support level comes from the renderer that holds this group, or the normalized level of
    // 0 when no renderer holds it.
    val formatSupport = mappedTrackInfo.getTrackFormatSupport(trackGroup, trackIndex)
    return isFormatAllowed(configService, trackGroup, trackIndex, formatSupport)
}

internal fun isFormatAllowed(
    configService: PlayerEnvironment,
    trackGroup: TrackGroup,
    formatIndex: Int,
    formatSupport: Int
): Boolean {
    // Trick-play tracks are never offered as qualities and never go through the filters.
    if (trackGroup.getFormat(formatIndex).isTrickPlay) {
        return false
    }

    val filter = when (trackGroup.type) {
        C.TRACK_TYPE_AUDIO -> configService.playerConfig.playbackConfig.audioFilter
        C.TRACK_TYPE_VIDEO -> configService.playerConfig.playbackConfig.videoFilter
        else -> MediaFilter.None
    }

    // A track is allowed when the filter includes its support level.
    return filter.includes(formatSupport)
}
