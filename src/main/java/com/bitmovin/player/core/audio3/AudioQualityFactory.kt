package com.bitmovin.player.core.audio3

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.core.quality2.FormatSupport
import androidx.media3.common.TrackGroup as w1_2

/**
 * A lambda can implement this. The index passed to getFormatSupport is a position within
 * trackGroup.
 */
internal fun interface AudioQualityFactory {
    fun createAudioQualities(
        trackGroup: w1_2,
        getFormatSupport: (index: Int) -> FormatSupport,
    ): List<AudioQuality>
}
