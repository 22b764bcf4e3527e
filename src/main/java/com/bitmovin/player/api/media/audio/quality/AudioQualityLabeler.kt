/*
 * Callback that returns a display label for an audio quality, or null.
 */
package com.bitmovin.player.api.media.audio.quality

fun interface AudioQualityLabeler {
    fun getAudioQualityLabel(audioQuality: AudioQuality): String?
}
