/*
 * A predicate deciding whether a track is supported, given its group, its index and its format
 * support level.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.common.TrackGroup

internal fun interface TrackSupportFilter {
    fun isTrackSupported(
        trackGroup: TrackGroup,
        trackIndex: Int,
        formatSupport: Int
    ): Boolean
}
