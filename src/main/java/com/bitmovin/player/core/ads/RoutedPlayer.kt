package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality

/**
 * The playback calls that the local player (PlayerController) and the cast player both answer;
 * DelegatingPlayer routes each call to the one that is active. Written from those callers.
 */
internal interface RoutedPlayer {
    val playbackSpeed: Float
    val playbackTimeOffsetToAbsoluteTime: Double
    val playbackTimeOffsetToRelativeTime: Double
    val currentTime: Double
    val duration: Double?
    val isLive: Boolean
    val playbackAudioData: AudioQuality
    val playbackVideoData: VideoQuality?
    val droppedVideoFrames: Int
    val currentVideoFrameRate: Float
    val lowLatency: LowLatencyApi
    val maxTimeShift: Double
    val timeShift: Double
    val isAd: Boolean
    val isStalled: Boolean
    val isPaused: Boolean
    val isPlaying: Boolean

    fun play()
    fun pause()
    fun seek(time: Double)
    fun timeShift(offset: Double)
    fun scheduleAd(adItem: AdItem)
    fun skipAd()
}
