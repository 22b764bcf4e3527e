/*
 * Receives audio and video quality choices and audio and subtitle track choices by id; the
 * subtitle id may be null.
 */
package com.bitmovin.player.core.quality2

internal interface TrackSelectionSink {
    fun setAudioQuality(quality: String)
    fun setVideoQuality(quality: String)
    fun setAudioTrack(trackId: String)
    fun setSubtitleTrack(trackId: String?)
}
