/*
 * Wraps a Player so that ad playback observers hear about its lifecycle, while every Player member
 * is forwarded unchanged to the wrapped player. The init block hooks error, pause, play, playing,
 * finish, source-loaded and time-changed events on that player and fans each one out to the
 * current AdPlaybackObserver set. Observers can be added or removed at any time. Time updates go
 * to an AdQuartileTracker, which reads the observer set, current time and duration through
 * property references. loadUrl, notifyContentComplete and notifyAdsCompleted let the caller push
 * the source-loading, content-complete and ads-completed signals directly, and pendingLoad links
 * loadUrl to the next Play.
 */
package com.bitmovin.player.core.ads

import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewGroup

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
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
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.core.ads2.AdPlaybackObserver

import kotlin.reflect.KClass

/**
 * The function count is high because each Player member is implemented by plain delegation to
 * player; only the event handlers, loadUrl, the callback add/remove methods and the notify methods
 * add behaviour.
 */
@Suppress("TooManyFunctions")
internal class AdAwarePlayer(private val player: Player) : Player {

    /**
     * Held as an immutable set that is replaced on each add or remove. A forEach already running
     * keeps iterating the old set even if an observer removes itself, and adding the same observer
     * twice leaves one entry.
     */
    private var videoAdPlayerCallbacks = setOf<AdPlaybackObserver>()

    /**
     * Property references are passed rather than values, so each read by the tracker sees the
     * observer set and player times as they are at that moment, not at construction. It is
     * declared before init, so it exists before the TimeChanged listener is registered.
     */
    private val adScheduler =
        AdQuartileTracker(::videoAdPlayerCallbacks, ::currentTime, ::duration)

    // Set when a new source is loaded; the next Play event then reports a start
    private var pendingLoad = true

    /**
     * These calls go through this class's own on, which forwards to the wrapped player, so the
     * listeners are attached to that player rather than kept here.
     */
    init {
        on(PlayerEvent.Error::class, ::onError)
        on(PlayerEvent.Paused::class, ::onPaused)
        on(PlayerEvent.Play::class, ::onPlay)
        on(PlayerEvent.Playing::class, ::onPlaying)
        on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        on(SourceEvent.Loaded::class, ::onSourceLoaded)

        // Each TimeChanged event is handed whole to the tracker instead of being fanned out to
        // observers here.
        on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
    }

    /**
     * The error details are discarded; observers only learn that an error happened.
     */
    private fun onError(error: PlayerEvent.Error) {
        notifyAdError()
    }

    /**
     * onError is this method's only caller here.
     */
    private fun notifyAdError() {
        videoAdPlayerCallbacks.forEach { callback -> callback.onError() }
    }

    private fun onPaused(paused: PlayerEvent.Paused) {
        // The pause position comes from the event, so observers get the time at which the pause
        // happened, not a fresh currentTime read.
        videoAdPlayerCallbacks.forEach { callback -> callback.onPaused(paused.time) }
    }

    /**
     * The first Play after a load reports onStart to each observer, and every later Play reports
     * onResumed with the play time. With no observers, pendingLoad is still cleared.
     */
    private fun onPlay(play: PlayerEvent.Play) {
        // Example: after a load, Play at 0, then a pause, then Play at 12.5 gives onStart followed
        // by onResumed(12.5).
        videoAdPlayerCallbacks.forEach() { callback ->
            if (pendingLoad) {
                callback.onStart()
            } else {
                callback.onResumed(play.time)
            }
        }
        pendingLoad = false
    }

    private fun onPlaying(playing: PlayerEvent.Playing) {
        videoAdPlayerCallbacks.forEach { callback -> callback.onPlaying(playing.time) }
    }

    private fun onPlaybackFinished(finished: PlayerEvent.PlaybackFinished) {
        // This fires for the end of whatever is loaded; the end of the main content is signalled
        // separately through notifyContentComplete.
        videoAdPlayerCallbacks.forEach { callback -> callback.onComplete() }
    }

    /**
     * Every SourceEvent.Loaded is reported to observers as onLoaded.
     */
    private fun onSourceLoaded(loaded: SourceEvent.Loaded) {
        videoAdPlayerCallbacks.forEach { callback -> callback.onLoaded() }
    }


    /**
     * Builds a SourceConfig from a URL string, announces it to observers, then loads it on the
     * wrapped player.
     */
    fun loadUrl(url: String) {
        // If fromUrl rejects the URL with IllegalArgumentException, the same URL is loaded as a
        // progressive source instead, and the error does not reach the caller; other exception
        // types still propagate.
        val sourceConfig = try {
            SourceConfig.fromUrl(url)
        } catch (e: IllegalArgumentException) {
            SourceConfig(url, SourceType.Progressive)
        }

        // Observers hear onSourceLoading before load is called, so they see the config even if
        // load itself throws.
        videoAdPlayerCallbacks.forEach { callback -> callback.onSourceLoading(sourceConfig) }
        // This goes through this class's load override, which forwards to the wrapped player.
        load(sourceConfig)
        // Set after load() returns, so a Play event raised during load() still goes down the
        // onResumed branch.
        pendingLoad = true
    }

    private fun onTimeChanged(changed: PlayerEvent.TimeChanged) {
        // Each tick is forwarded without filtering.
        adScheduler.onEvent(changed)
    }

    fun addAdPlayerCallback(videoAdPlayerCallback: AdPlaybackObserver) {
        // Set plus: adding an observer that is already present changes nothing.
        videoAdPlayerCallbacks += videoAdPlayerCallback
    }

    fun removeAdPlayerCallback(videoAdPlayerCallback: AdPlaybackObserver) {
        // Removing an observer that is not present is a no-op.
        videoAdPlayerCallbacks -= videoAdPlayerCallback
    }

    override fun castStop() {
        player.castStop()
    }

    override fun castVideo() {
        player.castVideo()
    }

    /**
     * Only the wrapped player is destroyed; the observer set is left as is.
     */
    override fun destroy() {
        player.destroy()
    }

    override val audio: AudioTrack?
        get() = player.audio

    override val audioQuality: AudioQuality?
        get() = player.audioQuality

    override val availableAudio: List<AudioTrack>
        get() = player.availableAudio

    override val availableAudioQualities: List<AudioQuality>
        get() = player.availableAudioQualities

    override val availableSubtitles: List<SubtitleTrack>
        get() = player.availableSubtitles

    override val availableVideoQualities: List<VideoQuality>
        get() = player.availableVideoQualities

    override val buffer: BufferApi
        get() = player.buffer

    override val config: PlayerConfig
        get() = player.config

    /**
     * adScheduler also reads this through a property reference, so each read goes to the wrapped
     * player.
     */
    override val currentTime: Double
        get() = player.currentTime

    override val currentVideoFrameRate: Float
        get() = player.currentVideoFrameRate

    override val droppedVideoFrames: Int
        get() = player.droppedVideoFrames

    /**
     * adScheduler reads this through a property reference too.
     */
    override val duration: Double
        get() = player.duration

    override val lowLatency: LowLatencyApi
        get() = player.lowLatency

    override val maxTimeShift: Double
        get() = player.maxTimeShift

    override val playbackAudioData: AudioQuality?
        get() = player.playbackAudioData

    override var playbackSpeed: Float
        get() = player.playbackSpeed
        set(speed) {
            player.playbackSpeed = speed
        }

    override val playbackTimeOffsetToAbsoluteTime: Double
        get() = player.playbackTimeOffsetToAbsoluteTime

    override val playbackTimeOffsetToRelativeTime: Double
        get() = player.playbackTimeOffsetToRelativeTime

    override val playbackVideoData: VideoQuality?
        get() = player.playbackVideoData

    override val playlist: PlaylistApi
        get() = player.playlist

    override val source: Source?
        get() = player.source

    override val subtitle: SubtitleTrack?
        get() = player.subtitle

    override fun getThumbnail(time: Double): Thumbnail? {
        return player.getThumbnail(time)
    }

    override val timeShift: Double
        get() = player.timeShift

    override val videoQuality: VideoQuality?
        get() = player.videoQuality

    override var volume: Int
        get() = player.volume
        set(volume) {
            player.volume = volume
        }

    override val vr: VrApi
        get() = player.vr

    /**
     * No event handler here calls this; the owner of the wrapper calls it to tell observers that
     * the main content has finished.
     */
    fun notifyContentComplete() {
        videoAdPlayerCallbacks.forEach { callback -> callback.onContentComplete() }
    }

    /**
     * Reports to observers through onAdsCompleted when all ads are done.
     */
    fun notifyAdsCompleted() {
        videoAdPlayerCallbacks.forEach { callback -> callback.onAdsCompleted() }
    }

    override fun isAd(): Boolean {
        return player.isAd()
    }

    override fun isCastAvailable(): Boolean {
        return player.isCastAvailable()
    }

    override fun isCasting(): Boolean {
        return player.isCasting()
    }

    override fun isLive(): Boolean {
        return player.isLive()
    }

    override fun isMuted(): Boolean {
        return player.isMuted()
    }

    override fun isPaused(): Boolean {
        return player.isPaused()
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying()
    }

    override fun isStalled(): Boolean {
        return player.isStalled()
    }

    override fun <E : Event> off(eventClass: Class<E>, eventListener: EventListener<in E>) {
        player.off(eventClass, eventListener)
    }

    override fun <E : Event> off(eventClass: KClass<E>, action: (E) -> Unit) {
        player.off(eventClass, action)
    }

    override fun <E : Event> off(action: (E) -> Unit) {
        player.off(action)
    }

    override fun <E : Event> off(eventListener: EventListener<in E>) {
        player.off(eventListener)
    }

    override fun <E : Event> on(eventClass: Class<E>, eventListener: EventListener<in E>) {
        player.on(eventClass, eventListener)
    }

    /**
     * The init block's registrations go through this overload.
     */
    override fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit) {
        player.on(eventClass, action)
    }

    override fun <E : Event> next(eventClass: Class<E>, eventListener: EventListener<in E>) {
        player.next(eventClass, eventListener)
    }

    override fun <E : Event> next(eventClass: KClass<E>, action: (E) -> Unit) {
        player.next(eventClass, action)
    }

    /**
     * loadUrl ends up here. Calling this or the other load overloads directly skips
     * onSourceLoading and leaves pendingLoad unchanged.
     */
    override fun load(sourceConfig: SourceConfig) {
        player.load(sourceConfig)
    }

    override fun load(source: Source) {
        player.load(source)
    }

    override fun load(playlistConfig: PlaylistConfig) {
        player.load(playlistConfig)
    }

    override fun unload() {
        player.unload()
    }

    override fun mute() {
        player.mute()
    }

    override fun unmute() {
        player.unmute()
    }

    override fun onPause() {
        player.onPause()
    }

    override fun onResume() {
        player.onResume()
    }

    override fun onStart() {
        player.onStart()
    }

    override fun onStop() {
        player.onStop()
    }

    override fun pause() {
        player.pause()
    }

    override fun play() {
        player.play()
    }

    override fun preload() {
        player.preload()
    }

    override fun removeSubtitle(trackId: String) {
        player.removeSubtitle(trackId)
    }

    override fun scheduleAd(adItem: AdItem) {
        player.scheduleAd(adItem)
    }

    override fun seek(time: Double) {
        player.seek(time)
    }

    override fun setAdViewGroup(viewGroup: ViewGroup?) {
        player.setAdViewGroup(viewGroup)
    }

    override fun setAudio(trackId: String) {
        player.setAudio(trackId)
    }

    override fun setAudioQuality(qualityId: String) {
        player.setAudioQuality(qualityId)
    }

    override fun setMaxSelectableVideoBitrate(bitrate: Int) {
        player.setMaxSelectableVideoBitrate(bitrate)
    }

    override fun setSubtitle(subtitleTrack: String?) {
        player.setSubtitle(subtitleTrack)
    }

    override fun setSurface(surface: Surface?) {
        player.setSurface(surface)
    }

    override fun setSurface(surfaceHolder: SurfaceHolder?) {
        player.setSurface(surfaceHolder)
    }

    override fun setVideoQuality(qualityId: String) {
        player.setVideoQuality(qualityId)
    }

    override fun skipAd() {
        player.skipAd()
    }

    override fun timeShift(offset: Double) {
        player.timeShift(offset)
    }
}
