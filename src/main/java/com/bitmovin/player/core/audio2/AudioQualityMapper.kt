/*
 * Declares how track groups become audio qualities grouped per audio track, with an optional id
 * marking the default track.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import androidx.media3.common.Tracks.Group

internal interface AudioQualityMapper {

    fun getQualitiesByTrack(
        trackGroups: List<Group>,
        defaultTrackId: String?,
    ): Map<AudioTrack, List<AudioQuality>>
}
