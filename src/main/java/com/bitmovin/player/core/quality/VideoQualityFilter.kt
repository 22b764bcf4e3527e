package com.bitmovin.player.core.quality

import com.bitmovin.player.core.quality2.FormatSupport
import com.bitmovin.player.api.media.video.quality.VideoQuality
import androidx.media3.common.TrackGroup

/**
 * Obtains a list of [VideoQuality]s.
 */
internal fun interface VideoQualityFilter {
    /**
     * Obtain a list of [VideoQuality]s, based on this [trackGroup].
     */
    fun getVideoQualities(trackGroup: TrackGroup, getFormatSupport: (trackIndex: Int) -> FormatSupport): List<VideoQuality>
}
