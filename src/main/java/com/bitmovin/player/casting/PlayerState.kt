package com.bitmovin.player.casting

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality

/**
 * The cast receiver's playback state, as the cast parts build it from the remote media status.
 */
data class PlayerState(
    val hasStatus: Boolean = false,
    val paused: Boolean = false,
    val playing: Boolean = false,
    val buffering: Boolean = false,
    val stalled: Boolean = false,
    val ended: Boolean = false,
    val muted: Boolean = false,
    val isLive: Boolean = false,
    val volume: Int = 0,
    val currentTime: Double = 0.0,
    val duration: Double? = null,
    val seekableDuration: Double = 0.0,
    val timeShift: Double = 0.0,
    val subtitle: SubtitleTrack? = null,
    val audio: AudioTrack? = null,
    val droppedFrames: Int = 0,
    val playbackVideoData: VideoQuality? = null,
    val playbackAudioData: AudioQuality? = null,
) {
    val isMuted: Boolean get() = muted
    val isPaused: Boolean get() = paused
    val isPlaying: Boolean get() = playing
    val hasEnded: Boolean get() = ended

    /** Ready once the receiver has sent a media status. */
    val isReady: Boolean get() = hasStatus

    /** The seekable live window as a negative offset from the live edge. */
    val maxTimeShift: Double get() = -seekableDuration
}
