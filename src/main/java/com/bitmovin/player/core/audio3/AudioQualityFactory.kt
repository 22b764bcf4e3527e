/*
 * A single-method factory contract that turns a track group into audio qualities, asking the
 * caller for each format's support level by index.
 */
package com.bitmovin.player.core.audio3

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.core.quality2.FormatSupport
import androidx.media3.common.TrackGroup

internal fun interface AudioQualityFactory {
    fun createAudioQualities(
        trackGroup: TrackGroup,
        getFormatSupport: (index: Int) -> FormatSupport,
    ): List<AudioQuality>
}
