/*
 * Callback that returns a display label for an audio track, or null.
 */
package com.bitmovin.player.api.media.audio

fun interface AudioLabeler {
    fun getAudioLabel(audioTrack: AudioTrack): String?
}
