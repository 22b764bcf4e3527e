/*
 * Maps track groups to string ids; the reverse lookup may find no group.
 */
package com.bitmovin.player.core.audio2

import androidx.media3.common.TrackGroup

internal interface TrackIdMapper {

    fun getTrackId(trackGroup: TrackGroup): String

    fun getTrackGroup(trackId: String): TrackGroup?
}
