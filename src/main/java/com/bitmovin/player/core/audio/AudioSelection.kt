/*
 * Holds the selected audio track, its quality if one is set, and whether quality selection is
 * automatic.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality

internal data class AudioSelection(
    val track: AudioTrack,
    val quality: AudioQuality?,
    val isQualityAutoSelected: Boolean
)
