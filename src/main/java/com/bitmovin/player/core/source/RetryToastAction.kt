/*
 * Declares a disposable per-source playback surface. It exposes a managed source with its
 * duration, time, time-shift, quality, frame and speed values and its ad, paused, playing and
 * stalled flags. It also offers controls for preloading, unloading, playback, seeking, time
 * shifting, ads and bitrate capping, plus access to the VR, buffer and metadata APIs.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.factories.MetadataRegistry

internal interface RetryToastAction : Disposable {
    val sourceItem: ManagedSource?

    val duration: Double?
    val videoQuality: VideoQuality?
    val lowLatency: LowLatencyApi?
    val currentTime: Double
    val currentVideoFrameRate: Float
    val droppedVideoFrames: Int

    val maxTimeShift: Double

    /**
     * The only property declared var, so implementations must accept writes as well as reads.
     */
    var playbackSpeed: Float

    val playbackTimeOffsetToAbsoluteTime: Double

    val playbackTimeOffsetToRelativeTime: Double

    val timeShift: Double
    val isAd: Boolean
    val isPaused: Boolean
    val isPlaying: Boolean
    val isStalled: Boolean
    val audioQuality: AudioQuality?

    fun preload()
    fun unload()
    fun play()
    fun pause()
    fun scheduleAd(adItem: AdItem)
    val vr: VrApi?
    fun seek(targetTime: Double)
    fun timeShift(targetTimeOffset: Double)
    val buffer: BufferApi?
    val metadataRegistry: MetadataRegistry?
    fun setMaxSelectableVideoBitrate(bitrate: Int)
    fun skipAd()
}
