/*
 * Implements the public player on top of a single active playback object: each load replaces it,
 * and unload, fatal errors and destroy clear it. Loading builds that object through the player
 * component's playlist factory, so setPlayerComponent must be called before the first load. Nearly
 * every public call first checks the destroyed flag, and once it is set the call only emits a
 * usage warning. Commands then go either to the active playback, which warns when none exists, or
 * to the cast store, whose connection state chooses between local and remote volume handling.
 * Getters fall back to fixed defaults or empty fallback APIs when nothing is loaded.
 */
package com.bitmovin.player.core.ads

import android.os.Handler
import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewGroup
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.exception.EmptyPlaylistException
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
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.base.internal.plugin.DefaultExtensionPoint
import com.bitmovin.player.base.internal.plugin.ExtensionPoint
import com.bitmovin.player.core.cast.CastListenerRegistration
import com.bitmovin.player.core.cast.RemoteControlSource
import com.bitmovin.player.core.cast.RemoteVolumeProcessingService
import com.bitmovin.player.core.clock.ClockSynchronizationService
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.connection.Volume
import com.bitmovin.player.core.connection.isConnectingOrConnected
import com.bitmovin.player.core.di.PlayerComponent
import com.bitmovin.player.core.drm3.DrmSessionManagerRegistry
import com.bitmovin.player.core.errors.PlaybackFailure
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.events.emitFeatureUnsupportedWarning
import com.bitmovin.player.core.events.emitIncorrectApiUsageWarning
import com.bitmovin.player.core.factories.MetadataRegistry
import com.bitmovin.player.core.factories.NoOpSourceManager
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.internal.PlayerExtensionPoint
import com.bitmovin.player.core.licensing.LicenseSession
import com.bitmovin.player.core.reporters.UnavailableLowLatencyApi
import com.bitmovin.player.core.ads2.AdViewContainer
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.PlaybackApi
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.core.source.VolumeController
import com.bitmovin.player.core.state.CastStore
import com.bitmovin.player.core.state.Command
import com.bitmovin.player.core.state.getLocalOrRemoteVolume
import com.bitmovin.player.core.subtitle.SubtitleTrackDefaults
import com.bitmovin.player.core.util2.ApiUsageWarnings
import com.bitmovin.player.core.util2.PlayerErrorReporter
import kotlin.reflect.KClass
import androidx.media3.exoplayer.util.EventLogger

/**
 * The nullable collaborators are absent when their feature is not set up; the code using them then
 * emits a warning, returns false or does nothing.
 */
internal class DefaultPlayer(
    private val playerConfig: PlayerConfig,
    private val mainHandler: Handler,
    override val eventEmitter: PlayerEventEmitter,
    private val store: CastStore,
    private val configService: PlayerEnvironment,
    private val deficiencyService: PlayerErrorReporter,
    private val licensingService: LicenseSession?,
    private val limitedBufferApi: BufferApi,
    private val exoPlayer: ExoPlayerWrapper,
    private val clockSynchronizationService: ClockSynchronizationService,
    private val localVolumeProcessingService: VolumeController,
    private val drmSessionManagerCache: DrmSessionManagerRegistry,
    private val vrApi: VrApi,
    private val emptyPlaylistApi: NoOpSourceManager,
    private val emptyLowLatencyApi: UnavailableLowLatencyApi,
    private val adViewGroupHolder: AdViewContainer?,
    private var remoteVolumeProcessingService: RemoteVolumeProcessingService?,
    private val remoteControlApi: RemoteControlSource?,
    private val remoteConnectionStateObserver: CastListenerRegistration?,
) : Player, ExtensionPoint by DefaultExtensionPoint(), PlayerExtensionPoint {
    /**
     * Set only by release and never cleared, so destroying is one-way; afterwards
     * rejectIfDestroyed turns every guarded call into a warning and config returns the
     * constructor's config.
     */
    private var destroyed = false
    /**
     * Playback built by the last successful load; null before the first load, after unload or
     * destroy, and after a failed load. It is set only in loadPlaylist and cleared only in
     * releaseActivePlayback.
     */
    private var activePlayback: PlaybackApi? = null
    /**
     * Reading this before setPlayerComponent throws; in loadPlaylist that happens inside
     * runCatching, and handleLoadFailure rethrows it because it is not a PlaybackFailure.
     */
    private lateinit var playerComponent: PlayerComponent

    /**
     * Both error listeners are registered at construction, before any load, so errors raised while
     * a playlist is being built already reach handleFatalError.
     */
    init {
        eventEmitter.on(PlayerEvent.Error::class, ::onError)
        eventEmitter.on(SourceEvent.Error::class, ::onError)
        licensingService?.let { it.release() }
        if (playerConfig.tweaksConfig.enableExoPlayerDebugLogging) {
            exoPlayer.addAnalyticsListener(EventLogger("ExoPlayerLog"))
        }
    }

    /**
     * Must be called before load, since loadPlaylist reads the playlist factory from this
     * component.
     */
    fun setPlayerComponent(playerComponent: PlayerComponent) {
        this.playerComponent = playerComponent
    }

    /**
     * The single-source overloads wrap their argument in a one-element playlist, so they share the
     * destroyed guard and the empty check below.
     */
    override fun load(source: Source) = load(PlaylistConfig(listOf(source)))

    override fun load(sourceConfig: SourceConfig) = load(PlaylistConfig(listOf(Source.create(sourceConfig))))

    override fun load(playlistConfig: PlaylistConfig) {
        if (rejectIfDestroyed("load")) return

        // The destroyed check runs first, so a destroyed player only warns on an empty playlist,
        // while a live player throws.
        if (playlistConfig.sources.isEmpty()) throw EmptyPlaylistException()

        loadPlaylist(playlistConfig)
    }

    override fun setSurface(surface: Surface?) {
        if (rejectIfDestroyed("setSurface")) return

        exoPlayer.setVideoSurface(surface)
    }

    override fun setSurface(surfaceHolder: SurfaceHolder?) {
        if (rejectIfDestroyed("setSurface")) return

        exoPlayer.setVideoSurfaceHolder(surfaceHolder)
    }

    override fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit) {
        if (rejectIfDestroyed("on")) return

        eventEmitter.on(eventClass, action)
    }

    override fun <E : Event> off(eventClass: KClass<E>, action: (E) -> Unit) {
        if (rejectIfDestroyed("off")) return

        eventEmitter.off(eventClass, action)
    }

    override fun <E : Event> off(action: (E) -> Unit) {
        if (rejectIfDestroyed("off")) return

        eventEmitter.off(action)
    }

    override fun <E : Event> next(eventClass: KClass<E>, action: (E) -> Unit) {
        if (rejectIfDestroyed("next")) return

        eventEmitter.next(eventClass, action)
    }

    // The Java listener forms go through the calls above, so they are guarded the same way; bound
    // references to the same listener are equal, so off finds what on added.
    override fun <E : Event> on(eventClass: Class<E>, eventListener: EventListener<in E>) =
        on(eventClass.kotlin, eventListener::onEvent)

    override fun <E : Event> next(eventClass: Class<E>, eventListener: EventListener<in E>) =
        next(eventClass.kotlin, eventListener::onEvent)

    override fun <E : Event> off(eventClass: Class<E>, eventListener: EventListener<in E>) =
        off(eventClass.kotlin, eventListener::onEvent)

    override fun <E : Event> off(eventListener: EventListener<in E>) = off<E>(eventListener::onEvent)

    /**
     * The previous playback is disposed before the new one is built, so after a failed load the
     * player has no playback rather than the old one.
     */
    private fun loadPlaylist(playlistConfig: PlaylistConfig) {
        releaseActivePlayback()

        configService.playlistOptions = playlistConfig.options

        // The created playlist is registered as a listener on its own playback service, and its
        // time service becomes the active playback that every other call uses.
        kotlin.runCatching {
            playerComponent.playlistFactory.create(playlistConfig).also {
                it.playbackService.addListener(it)
                activePlayback = it.timeService
            }
        }.onFailure { error ->
            handleLoadFailure(playlistConfig, error)
        }

        // Active is emitted and autoplay attempted whether creation succeeded or was handled as a
        // failure; after a failure activePlayback is null, so autoplay does nothing. A rethrown
        // failure skips both.
        eventEmitter.emit(PlayerEvent.Active())
        autoplay()
    }

    /**
     * Posting defers the unload to a later turn of the main handler's queue instead of running it
     * inside the emitter's dispatch of the error event.
     */
    private fun onError(event: ErrorEvent) {
        mainHandler.post { handleFatalError(event) }
    }

    /**
     * Returns the destroyed flag itself, so callers write if (rejectIfDestroyed(name)) return;
     * when it is true, a warning naming the call, such as seek, is emitted as well.
     */
    private fun rejectIfDestroyed(apiName: String): Boolean {
        return destroyed.also { isDestroyed ->
            if (isDestroyed) {
                eventEmitter.emitIncorrectApiUsageWarning(
                    "The player was destroyed and must not be used any more, therefore $apiName has no effect.",
                )
            }
        }
    }

    /**
     * Player errors go to the error reporter. A source error is emitted on the first internal
     * source whose id matches, and nothing happens if none matches. Any other throwable escapes
     * from load. The Unit? type comes from the safe-call chain, which can end in null.
     */
    private fun handleLoadFailure(playlistConfig: PlaylistConfig, throwable: Throwable): Unit? = when (throwable) {
        is PlaybackFailure.PlayerErrorException -> deficiencyService.emitError(throwable.errorEvent)
        // FIXME: current behavior of failing source error, finds source by id in a loop, try get evente emiter
        // and emit the error event. This could be problematic in case where sources in the playlist have the same id.
        is PlaybackFailure.SourceErrorException -> playlistConfig
            .toInternalSources()
            .find { it.id == throwable.sourceId }
            ?.eventEmitter
            ?.emit(throwable.errorEvent)

        else -> throw throwable
    }

    /**
     * Unload runs for every error code; if nothing is loaded it only warns. The two license codes
     * also end with the player destroyed.
     */
    internal fun handleFatalError(event: ErrorEvent) {
        unload()

        val errorCode = event.code
        if (errorCode == PlayerErrorCode.LicenseKeyNotFound ||
            errorCode == PlayerErrorCode.LicenseAuthenticationFailed
        ) {
            // destroy the player if the license key was not found or could not be authenticated
            destroy()

            if (!destroyed) {
                release()
            }
        }
    }

    /**
     * Returns null after emitting the inactive-session warning, so the ?. calls chained on it turn
     * commands into no-ops when nothing is loaded.
     */
    private fun requireActivePlayback(apiName: String): PlaybackApi? =
        activePlayback.also {
            if (it == null) {
                ApiUsageWarnings.emitInactiveSessionWarning(eventEmitter, apiName)
            }
        }

    /**
     * The flag is set before anything else, so any player call made by Destroy listeners is
     * rejected with a warning and a second release returns at once. The Destroy event is emitted
     * before any service is disposed, and ExoPlayer is released last.
     */
    private fun release() {
        if (destroyed) {
            return
        }

        destroyed = true
        store.dispatch(Command.Idle)
        eventEmitter.emit(PlayerEvent.Destroy())

        releaseActivePlayback()

        licensingService?.dispose()

        clockSynchronizationService.dispose()
        localVolumeProcessingService.dispose()
        remoteVolumeProcessingService?.dispose()
        // The only collaborator held in a var; clearing it drops the disposed instance.
        remoteVolumeProcessingService = null
        remoteConnectionStateObserver?.dispose()
        drmSessionManagerCache.releaseAll()

        exoPlayer.release()
    }

    /**
     * While a cast session is connecting or connected, local autoplay is skipped; otherwise the
     * current config read from the environment decides.
     */
    private fun autoplay() {
        if (store.playerState.connectionState.value.isConnectingOrConnected()) return

        if (configService.playerConfig.playbackConfig.isAutoplayEnabled) {
            activePlayback?.play()
        }
    }

    /**
     * The field is cleared before dispose runs, so code reached during dispose sees no active
     * playback and a repeated call disposes nothing twice.
     */
    private fun releaseActivePlayback() {
        val playback = activePlayback
        activePlayback = null
        playback?.dispose()
    }

    /**
     * The warning is emitted only when no remote control exists; the elvis sees the Unit result
     * otherwise, so nothing more happens.
     */
    override fun castStop() {
        if (rejectIfDestroyed("castStop")) return

        remoteControlApi?.castStop() ?: eventEmitter.emitFeatureUnsupportedWarning(
            "Casting is not supported as it is not configured.",
        )
    }

    override fun castVideo() {
        if (rejectIfDestroyed("castVideo")) return

        remoteControlApi?.castVideo() ?: eventEmitter.emitFeatureUnsupportedWarning(
            "Casting is not supported as it is not configured.",
        )
    }

    override fun destroy() {
        if (rejectIfDestroyed("destroy")) return
        release()
    }

    override val audio: AudioTrack?
        get() = activePlayback?.sourceItem?.selectedAudioTrack

    override val audioQuality: AudioQuality?
        get() = activePlayback?.sourceItem?.selectedAudioQuality

    override val availableAudio: List<AudioTrack>
        get() = activePlayback?.sourceItem?.availableAudioTracks ?: emptyList()

    override val availableAudioQualities: List<AudioQuality>
        get() = activePlayback?.sourceItem?.availableAudioQualities ?: emptyList()

    /**
     * The off track is put first. For example, a source with two subtitle tracks yields three
     * entries, starting with off. With nothing loaded the list is empty, without even the off
     * track.
     */
    override val availableSubtitles: List<SubtitleTrack>
        get() = activePlayback?.sourceItem?.availableSubtitleTracks?.let { listOf(SubtitleTrackDefaults.offTrack) + it }
            ?: emptyList()

    override val availableVideoQualities: List<VideoQuality>
        get() = activePlayback?.sourceItem?.availableVideoQualities ?: emptyList()

    override val buffer: BufferApi
        get() = activePlayback?.let { it.buffer } ?: limitedBufferApi

    /**
     * After destroy this returns the config passed in at construction instead of the environment's
     * config.
     */
    override val config: PlayerConfig
        get() = if (destroyed) playerConfig else configService.playerConfig

    override val currentTime: Double
        get() = activePlayback?.let { it.currentTime } ?: 0.0

    override val currentVideoFrameRate: Float
        get() = activePlayback?.let { it.currentVideoFrameRate } ?: 0f

    override val droppedVideoFrames: Int
        get() = activePlayback?.let { it.droppedVideoFrames } ?: 0

    /**
     * During an ad the playback's own duration is used, otherwise the source item's; -1.0 is
     * returned when either is missing, for example when nothing is loaded.
     */
    override val duration: Double
        get() {
            val isAd = activePlayback?.let { it.isAd() } == true
            return if (isAd) {
                activePlayback?.duration
            } else {
                activePlayback?.sourceItem?.duration
            } ?: -1.0
        }

    override val lowLatency: LowLatencyApi
        get() = activePlayback?.lowLatency ?: emptyLowLatencyApi

    /**
     * Negative infinity stands for "no time shift available", as it does for timeShift below.
     */
    override val maxTimeShift: Double
        get() = activePlayback?.let { it.maxTimeShift } ?: Double.NEGATIVE_INFINITY

    override val playbackAudioData: AudioQuality?
        get() = activePlayback?.let { it.audioQuality }

    /**
     * Not guarded by the destroyed flag; setting the speed with nothing loaded is silently
     * dropped, and reading it then gives 1.0.
     */
    override var playbackSpeed: Float
        get() = activePlayback?.let { it.playbackSpeed } ?: 1.0f
        set(value) {
            activePlayback?.playbackSpeed = value
        }

    override val playbackTimeOffsetToAbsoluteTime: Double
        get() = activePlayback?.let { it.playbackTimeOffsetToAbsoluteTime } ?: 0.0

    override val playbackTimeOffsetToRelativeTime: Double
        get() = activePlayback?.let { it.playbackTimeOffsetToRelativeTime } ?: 0.0

    override val playbackVideoData: VideoQuality?
        get() = activePlayback?.let { it.videoQuality }

    /**
     * Null only when nothing is loaded; with a playback but no selected track the off track is
     * returned, matching the first entry of availableSubtitles.
     */
    override val subtitle: SubtitleTrack?
        get() = activePlayback?.let { it.sourceItem?.selectedSubtitleTrack ?: SubtitleTrackDefaults.offTrack }

    override fun getThumbnail(time: Double): Thumbnail? = activePlayback?.sourceItem?.getThumbnail(time)

    override val timeShift: Double
        get() = activePlayback?.let { it.timeShift } ?: Double.NEGATIVE_INFINITY

    override val videoQuality: VideoQuality?
        get() = activePlayback?.sourceItem?.selectedVideoQuality

    /**
     * Only the Connected state routes the volume remotely; Connecting and Disconnected both set
     * the local volume.
     */
    override var volume: Int
        get() = store.playerState.getLocalOrRemoteVolume().value
        set(value) {
            if (rejectIfDestroyed("setVolume")) return
            if (store.playerState.connectionState.value == ConnectionState.Connected) {
                store.dispatch(Command.SetRemoteVolume(value))
            } else {
                store.dispatch(Command.SetLocalVolume(value))
            }
        }

    override val vr: VrApi get() = activePlayback?.let { it.vr } ?: vrApi

    override fun isAd(): Boolean = activePlayback?.let { it.isAd() } ?: false

    /**
     * Both cast queries report false after destroy, whatever the remote control would say.
     */
    override fun isCastAvailable(): Boolean = destroyed.not() && remoteControlApi?.isCastAvailable() == true

    override fun isCasting(): Boolean = destroyed.not() && remoteControlApi?.isCasting() == true

    override fun isLive(): Boolean = activePlayback?.sourceItem?.isLive ?: false

    /**
     * Picks the remote or local volume by the same Connected test as the volume setter.
     */
    override fun isMuted(): Boolean =
        if (store.playerState.connectionState.value == ConnectionState.Connected) {
            (store.playerState.remoteVolume.value as Volume).isMuted
        } else {
            (store.playerState.localVolume.value as Volume).isMuted
        }

    override fun isPaused(): Boolean = activePlayback?.let { it.isPaused() } ?: false

    override fun isPlaying(): Boolean = activePlayback?.let { it.isPlaying() } ?: false

    override fun isStalled(): Boolean = activePlayback?.let { it.isStalled() } ?: false

    override val playlist: MetadataRegistry
        get() = activePlayback?.let { it.metadataRegistry } ?: emptyPlaylistApi

    override val source: ManagedSource?
        get() = activePlayback?.sourceItem

    override fun mute() {
        if (rejectIfDestroyed("mute")) return

        if (store.playerState.connectionState.value == ConnectionState.Connected) {
            store.dispatch(Command.Stop)
        } else {
            store.dispatch(Command.Start)
        }
    }

    /**
     * Pausing is left to onStop; this lifecycle step changes nothing.
     */
    override fun onPause() {
        // nothing to do. no-op
    }

    /**
     * Only an ad resumes automatically on resume; paused content stays paused until play is
     * called.
     */
    override fun onResume() {
        if (rejectIfDestroyed("onResume")) return

        store.dispatch(Command.SetAppInBackground(false))
        activePlayback?.takeIf { it.isAd() }?.play()
    }

    override fun onStart() {
        if (rejectIfDestroyed("onStart")) return

        store.dispatch(Command.SetAppInBackground(false))
    }

    /**
     * && binds tighter than ||, so an ad is always paused, while content is paused only when it is
     * playing and no cast session is connecting or connected.
     */
    override fun onStop() {
        if (rejectIfDestroyed("onStop")) return

        store.dispatch(Command.SetAppInBackground(true))
        val checkPause =
            store.playerState.connectionState.value == ConnectionState.Disconnected
        if (activePlayback?.isPlaying() == true && checkPause ||
            activePlayback?.isAd() == true
        ) {
            activePlayback?.pause()
        }
    }

    override fun pause() {
        if (rejectIfDestroyed("pause")) return

        requireActivePlayback("pause")?.pause()
    }

    override fun play() {
        if (rejectIfDestroyed("play")) return

        requireActivePlayback("play")?.play()
    }

    override fun preload() {
        if (rejectIfDestroyed("preload")) return

        requireActivePlayback("preload")?.preload()
    }

    override fun removeSubtitle(trackId: String) {
        if (rejectIfDestroyed("removeSubtitle")) return

        requireActivePlayback("removeSubtitle")?.sourceItem?.removeSubtitleTrack(trackId)
    }

    override fun scheduleAd(adItem: AdItem) {
        if (rejectIfDestroyed("scheduleAd")) return

        requireActivePlayback("scheduleAd")?.scheduleAd(adItem)
    }

    /**
     * The checks run in order: no playback, then ad, then live, each ending with a warning. A
     * negative time is clamped, so seek(-5.0) seeks to 0.0.
     */
    override fun seek(time: Double) {
        if (rejectIfDestroyed("seek")) return

        val playback = requireActivePlayback("seek") ?: return

        if (isAd()) {
            eventEmitter.emitIncorrectApiUsageWarning("Seeking is not allowed during an active ad.")
            return
        }

        if (isLive()) {
            ApiUsageWarnings.emitSeekWarning(eventEmitter)
            return
        }

        playback.seek(time.coerceAtLeast(0.0))
    }

    override fun setAdViewGroup(viewGroup: ViewGroup?) {
        if (rejectIfDestroyed("setAdViewGroup")) return

        adViewGroupHolder?.viewGroup = viewGroup
    }

    override fun setAudio(trackId: String) {
        if (rejectIfDestroyed("setAudio")) return

        requireActivePlayback("setAudio")?.sourceItem?.setAudioTrack(trackId)
    }

    override fun setAudioQuality(qualityId: String) {
        if (rejectIfDestroyed("setAudioQuality")) return

        requireActivePlayback("setAudioQuality")?.sourceItem?.setAudioQuality(qualityId)
    }

    override fun setMaxSelectableVideoBitrate(bitrate: Int) {
        if (rejectIfDestroyed("setMaxSelectableVideoBitrate")) return

        requireActivePlayback("setMaxSelectableVideoBitrate")?.setMaxSelectableVideoBitrate(bitrate)
    }

    /**
     * The off track's id is mapped to null, so setSubtitle(SubtitleTrackDefaults.offTrack.id) and
     * setSubtitle(null) both clear the selection; any other id passes through unchanged.
     */
    override fun setSubtitle(trackId: String?) {
        if (rejectIfDestroyed("setSubtitle")) return

        requireActivePlayback("setSubtitle")
            ?.sourceItem
            ?.setSubtitleTrack(
                if (trackId == SubtitleTrackDefaults.offTrack.id) {
                    null
                } else {
                    trackId
                },
            )
    }

    override fun setVideoQuality(qualityId: String) {
        if (rejectIfDestroyed("setVideoQuality")) return

        requireActivePlayback("setVideoQuality")?.sourceItem?.setVideoQuality(qualityId)
    }

    override fun skipAd() {
        if (rejectIfDestroyed("skipAd")) return

        requireActivePlayback("skipAd")?.skipAd()
    }

    /**
     * Time shifting is rejected with a warning for non-live sources, the reverse of seek, which
     * rejects live sources.
     */
    override fun timeShift(offset: Double) {
        if (rejectIfDestroyed("timeShift")) return

        val playback = requireActivePlayback("timeShift") ?: return

        if (!isLive()) {
            eventEmitter.emitIncorrectApiUsageWarning("Time shifting is only allowed in live sources.")
            return
        }

        playback.timeShift(offset)
    }

    /**
     * The source is unloaded first, and only then is the playback disposed and the field cleared;
     * with nothing loaded only the inactive-session warning is emitted.
     */
    override fun unload() {
        if (rejectIfDestroyed("unload")) return

        requireActivePlayback("unload")?.let { playback ->
            playback.unloadSource()
            releaseActivePlayback()
        }
    }

    override fun unmute() {
        if (rejectIfDestroyed("unmute")) return

        if (store.playerState.connectionState.value == ConnectionState.Connected) {
            store.dispatch(Command.Release)
        } else {
            store.dispatch(Command.Reset)
        }
    }
}
