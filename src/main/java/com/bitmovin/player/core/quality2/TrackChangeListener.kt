/*
 * A callback that receives a source period's combined id together with that period's new ExoPlayer
 * track set.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.common.Tracks
import com.bitmovin.player.core.source2.CombinedPeriodId

internal fun interface TrackChangeListener {
    fun onSourceTracksChanged(
        sourcePeriodId: CombinedPeriodId,
        tracks: Tracks
    )
}
