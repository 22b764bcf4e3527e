package com.bitmovin.player.core.audio2

import androidx.media3.common.TrackGroup as w1_2

/**
 * The two functions are expected to be inverses for the same set of track groups.
 */
internal interface TrackIdMapper {

    fun getTrackId(trackGroup: w1_2): String

    fun getTrackGroup(trackId: String): w1_2?
}
