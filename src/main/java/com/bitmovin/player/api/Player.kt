/*
 * Declares the player's public surface. It exposes read-only state such as tracks, qualities,
 * times and the buffer, playlist, low-latency and VR sub-APIs, and commands such as load, play,
 * seek, ad scheduling and track selection. It also has lifecycle hooks and event subscription
 * inherited in both Kotlin and Java forms. The companion's create delegates construction to
 * PlayerFactory, and PlayerStateProperties adds property forms of the isX() checks.
 */
package com.bitmovin.player.api

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewGroup
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.core.ads.PlayerFactory
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.JavaEventEmitter
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.playlist.PlaylistApi
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrApi
import kotlin.reflect.KClass

/**
 * The player: loads sources or a playlist, controls playback, tracks, qualities, volume, ads and
 * casting, and emits player and source events.
 */
interface Player : EventEmitter<Event>, JavaEventEmitter {
    /**
     * The current-selection properties (audio, audioQuality, source, subtitle, videoQuality) are
     * nullable, so callers must handle having none, while the available* lists are non-null.
     */
    val audio: AudioTrack?
    val audioQuality: AudioQuality?
    val availableAudio: List<AudioTrack>
    val availableAudioQualities: List<AudioQuality>
    val availableSubtitles: List<SubtitleTrack>
    val availableVideoQualities: List<VideoQuality>
    val buffer: BufferApi
    val config: PlayerConfig
    val currentTime: Double
    val currentVideoFrameRate: Float
    val droppedVideoFrames: Int
    val duration: Double
    val lowLatency: LowLatencyApi
    val maxTimeShift: Double
    val playbackAudioData: AudioQuality?
    var playbackSpeed: Float
    val playbackTimeOffsetToAbsoluteTime: Double
    val playbackTimeOffsetToRelativeTime: Double
    val playbackVideoData: VideoQuality?
    val playlist: PlaylistApi
    val source: Source?
    val subtitle: SubtitleTrack?
    val timeShift: Double
    val videoQuality: VideoQuality?
    var volume: Int
    val vr: VrApi

    fun getThumbnail(time: Double): Thumbnail?

    fun isAd(): Boolean
    fun isCastAvailable(): Boolean
    fun isCasting(): Boolean
    fun isLive(): Boolean
    fun isMuted(): Boolean
    fun isPaused(): Boolean
    fun isPlaying(): Boolean
    fun isStalled(): Boolean

    /**
     * Three overloads take a SourceConfig, an already built Source, or a PlaylistConfig of several
     * sources.
     */
    fun load(sourceConfig: SourceConfig)
    fun load(source: Source)
    fun load(playlistConfig: PlaylistConfig)
    fun unload()
    fun preload()
    fun play()
    fun pause()
    fun seek(time: Double)
    fun timeShift(offset: Double)
    fun mute()
    fun unmute()
    fun skipAd()
    fun scheduleAd(adItem: AdItem)
    fun setAdViewGroup(viewGroup: ViewGroup?)
    fun setAudio(trackId: String)
    fun setAudioQuality(qualityId: String)
    fun setVideoQuality(qualityId: String)
    /**
     * Unlike removeSubtitle, setSubtitle takes a nullable id, so null is an accepted argument
     * here.
     */
    fun setSubtitle(trackId: String?)
    fun removeSubtitle(trackId: String)
    fun setMaxSelectableVideoBitrate(bitrate: Int)
    fun setSurface(surface: Surface?)
    fun setSurface(surfaceHolder: SurfaceHolder?)
    fun castVideo()
    fun castStop()

    /**
     * These four are named after Android's Activity lifecycle callbacks.
     */
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun destroy()

    /**
     * Overrides EventEmitter's methods with T fixed to Event; they coexist with JavaEventEmitter's
     * on/next/off because those take a Class and an EventListener instead of a KClass and a Kotlin
     * function.
     */
    override fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit)
    override fun <E : Event> next(eventClass: KClass<E>, action: (E) -> Unit)
    override fun <E : Event> off(eventClass: KClass<E>, action: (E) -> Unit)
    override fun <E : Event> off(action: (E) -> Unit)

    companion object {
        /**
         * Creates a local player for the given config; it plays once its licence is granted.
         */
        @JvmStatic
        @JvmOverloads
        fun create(context: Context, playerConfig: PlayerConfig = PlayerConfig()): Player =
            PlayerFactory.createPlayer(context, playerConfig)
    }
}
