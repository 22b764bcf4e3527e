package com.bitmovin.player.core.source

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.factories.MetadataRegistry

/**
 * The playback of one loaded playlist, as the player reaches it while it is active: its active
 * source, time, qualities, transport and ad calls. Written from DefaultPlayer's calls and
 * DelegatingPlayer's overrides.
 */
internal interface PlaybackApi : Disposable {
    val sourceItem: ManagedSource
    val duration: Double?
    val videoQuality: VideoQuality?
    val audioQuality: AudioQuality?
    val lowLatency: LowLatencyApi
    val vr: VrApi
    val metadataRegistry: MetadataRegistry
    val buffer: BufferApi
    val currentTime: Double
    val currentVideoFrameRate: Float
    val droppedVideoFrames: Int
    val maxTimeShift: Double
    var playbackSpeed: Float
    val playbackTimeOffsetToAbsoluteTime: Double
    val playbackTimeOffsetToRelativeTime: Double
    val timeShift: Double

    fun isAd(): Boolean
    fun isPaused(): Boolean
    fun isPlaying(): Boolean
    fun isStalled(): Boolean

    fun play()
    fun pause()
    fun preload()
    fun seek(time: Double)
    fun timeShift(offset: Double)
    fun scheduleAd(adItem: AdItem)
    fun skipAd()
    fun setMaxSelectableVideoBitrate(maxBitrate: Int)
    fun unloadSource()
}
