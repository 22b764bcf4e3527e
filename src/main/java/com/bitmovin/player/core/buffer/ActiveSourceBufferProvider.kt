package com.bitmovin.player.core.buffer

/**
 * Provides buffer lengths and playback positions of the active source from the given
 * [ExoPlayerInfo].
 */
internal interface ActiveSourceBufferProvider {
    /**
     * A null result means no value is available for the given active source and player info, which
     * is different from a length of zero.
     */
    public fun getVideoBufferLength(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo): Double?
    public fun getAudioBufferLength(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo): Double?
    public fun getVideoPlaybackPosition(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo): Double?
    public fun getAudioPlaybackPosition(activeSourceId: String, exoPlayerInfo: ExoPlayerInfo): Double?
}
