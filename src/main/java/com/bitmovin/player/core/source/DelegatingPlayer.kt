/*
 * Presents one PlaybackApi over a local player and an optional Cast player, deciding per call
 * which of them answers. Queries such as duration, current time, quality and ad handling follow
 * activePlayer, which switches to the remote player only while casting. Transport controls and the
 * paused or playing state follow transportPlayer, which switches as soon as a Cast session is
 * active. Some settings are pushed to both players instead of one. The class also owns teardown:
 * dispose releases the injected services and both players, clears the playback state and announces
 * the player as inactive.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.core.ads.RoutedPlayer
import com.bitmovin.player.core.audio2.RemoteSelectedAudioTrackProcessor
import com.bitmovin.player.core.buffer.BufferSettingsProcessingService
import com.bitmovin.player.core.cast.CastPlaybackCoordinator
import com.bitmovin.player.core.cast.RemoteControlSource
import com.bitmovin.player.core.cast.RemoteSourceLoader
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories.MetadataRegistry
import com.bitmovin.player.core.factories.PlaylistTransitionListener
import com.bitmovin.player.core.impression.ImpressionService
import com.bitmovin.player.core.metadata.MetadataService
import com.bitmovin.player.core.quality2.PlaybackQualityTranslator
import com.bitmovin.player.core.reporters.RoutingLowLatencyApi
import com.bitmovin.player.core.source2.AnalyticsBinding
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.PlaybackStore
import com.bitmovin.player.core.state.PlayerAction
import com.bitmovin.player.core.subtitle.RemoteSelectedSubtitleTrackProcessor
import com.bitmovin.player.core.subtitle.SubtitleTrackControllerHandle
import com.bitmovin.player.core.time.PlaybackTimeTranslator
import com.bitmovin.player.core.time.PlayheadModeHandler
import com.bitmovin.player.core.vr.RemoteAwareVrApi

/**
 * Routes [PlaybackApi] calls to either the [localPlayer] or the Cast [remotePlayer]
 * based on the current casting state.
 */
@Suppress("LongParameterList")
internal class DelegatingPlayer(
    playlistConfig: PlaylistConfig,
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceRegistry: PlaylistManager,
    private val sourceProvider: SourceProvider,
    private val localSourceLoader: LocalSourceLoader,
    private val localPlayer: PlayerController,
    private val impressionService: ImpressionService?,
    private val playlistTransitioningService: PlaylistTransitionListener,
    private val exoPlayerPlaybackStateTranslator: ExoPlayerStateSync,
    private val playbackProcessingService: PlaybackStateProcessor,
    private val playheadModeProcessingService: PlayheadModeHandler,
    private val playlistApi: MetadataRegistry,
    private val bufferApi: BufferApi,
    private val bufferSettingsProcessingService: BufferSettingsProcessingService,
    private val metadataService: MetadataService,
    private val activePeriodTranslator: AnalyticsBinding,
    private val playbackQualityTranslator: PlaybackQualityTranslator,
    private val externallyControlledSubtitleHandler: SubtitleTrackControllerHandle,
    private val playbackTimeTranslator: PlaybackTimeTranslator,
    private val startOffsetService: LocalStartOffsetService,
    private val remoteControlApi: RemoteControlSource?,
    private val remoteSourceLoader: RemoteSourceLoader?,
    private val remotePlayer: CastPlayer?,
    private val castTransitioner: CastPlaybackCoordinator?,
    private val remoteSelectedSubtitleTrackProcessor: RemoteSelectedSubtitleTrackProcessor?,
    private val remoteSelectedAudioTrackProcessor: RemoteSelectedAudioTrackProcessor?,
) : PlaybackApi {

    // Built once and returned by the lowLatency getter on every access, so callers always receive
    // the same instance.
    private val lowLatencyApi = RoutingLowLatencyApi(
        localPlayer = localPlayer,
        remotePlayer = remotePlayer,
        remoteControlApi = remoteControlApi,
    )

    // Same single-instance pattern as lowLatencyApi; the vr getter returns this object on every
    // access.
    private val vrApi = RemoteAwareVrApi(
        localPlayer = localPlayer,
        remotePlayer = remotePlayer,
        remoteControlApi = remoteControlApi,
    )

    // Kotlin runs initialisers in textual order, so lowLatencyApi and vrApi already exist when the
    // playlist is loaded here. Both loaders receive the same playlist config, and the remote load
    // is skipped when remoteSourceLoader is null.
    init {
        localSourceLoader.loadPlaylist(playlistConfig)
        // The remote loader gets the remote player's current speed converted to a Double; with no
        // remote player the speed falls back to 1.0.
        remoteSourceLoader?.loadPlaylist(
            playlistConfig = playlistConfig,
            playbackSpeed = remotePlayer?.playbackSpeed?.toDouble() ?: 1.0,
        )
    }

    // Yields remotePlayer only while isCasting reports true. If remoteControlApi or remotePlayer
    // is null, takeIf produces null and localPlayer is used instead.
    private val activePlayer: RoutedPlayer
        get() = remotePlayer.takeIf { remoteControlApi?.isCasting() == true } ?: localPlayer

    // Looser than activePlayer because an active session alone routes here. Example: with
    // isSessionActive true and isCasting false, this returns the remote player while activePlayer
    // still returns the local one.
    private val transportPlayer: RoutedPlayer
        get() = remotePlayer.takeIf { isRemoteCastActive } ?: localPlayer

    // False when remoteControlApi is null, because both null-safe comparisons with true then fail.
    private val isRemoteCastActive: Boolean
        get() = remoteControlApi?.isCasting() == true ||
            remoteControlApi?.isSessionActive() == true

    // Called by dispose only after the local player has been reset.
    private fun releasePlayers() {
        localPlayer.releaseResources()
        remotePlayer?.dispose()
        castTransitioner?.unregisterListeners()
    }

    // Disposes the injected processing services and skips the nullable ones when they are absent.
    // The players themselves are handled separately by releasePlayers.
    private fun disposeComponents() {
        impressionService?.dispose()
        bufferSettingsProcessingService.dispose()
        playbackProcessingService.dispose()
        playheadModeProcessingService.dispose()
        metadataService.dispose()
        playlistTransitioningService.dispose()
        exoPlayerPlaybackStateTranslator.dispose()
        activePeriodTranslator.dispose()
        playbackQualityTranslator.dispose()
        remoteSelectedSubtitleTrackProcessor?.dispose()
        remoteSelectedAudioTrackProcessor?.dispose()
        externallyControlledSubtitleHandler.dispose()
        playbackTimeTranslator.dispose()
        startOffsetService.dispose()
    }

    override val sourceItem: ManagedSource get() = sourceProvider.getActiveSource()

    override val duration: Double? get() = activePlayer.duration

    override val videoQuality: VideoQuality? get() = activePlayer.playbackVideoData

    // Services are disposed first, then the local player is reset and both players are released,
    // then the source registry and the PlaybackStore state are removed. Inactive is emitted last,
    // after all of this teardown.
    override fun dispose() {
        disposeComponents()
        localPlayer.resetPlayer()
        releasePlayers()
        sourceRegistry.dispose()
        store.removeState(PlaybackStore::class, null)

        eventEmitter.emit(PlayerEvent.Inactive())
    }

    override val lowLatency: LowLatencyApi get() = lowLatencyApi

    override val currentTime: Double get() = activePlayer.currentTime

    override val currentVideoFrameRate: Float get() = activePlayer.currentVideoFrameRate

    override val droppedVideoFrames: Int get() = activePlayer.droppedVideoFrames

    override val maxTimeShift: Double get() = activePlayer.maxTimeShift

    // Reads follow activePlayer, but writes go to both players so they hold the same value
    // whichever one calls are routed to.
    override var playbackSpeed: Float
        get() = activePlayer.playbackSpeed
        set(value) {
            remotePlayer?.setPlaybackSpeed(value)
            localPlayer.setPlaybackSpeed(value)
        }

    override val playbackTimeOffsetToAbsoluteTime: Double
        get() = activePlayer.playbackTimeOffsetToAbsoluteTime

    override val playbackTimeOffsetToRelativeTime: Double
        get() = activePlayer.playbackTimeOffsetToRelativeTime

    override val timeShift: Double get() = activePlayer.timeShift

    override fun isAd(): Boolean = activePlayer.isAd

    // isPaused and isPlaying use transportPlayer to match play, pause and seek, while isStalled
    // uses activePlayer.
    override fun isPaused(): Boolean = transportPlayer.isPaused

    override fun isPlaying(): Boolean = transportPlayer.isPlaying

    override fun isStalled(): Boolean = activePlayer.isStalled

    override val audioQuality: AudioQuality? get() = activePlayer.playbackAudioData

    override fun pause() {
        transportPlayer.pause()
    }

    override fun play() {
        transportPlayer.play()
    }

    // Does not call either player; it dispatches EnablePreloading to the store.
    override fun preload() {
        store.dispatch(PlayerAction.EnablePreloading)
    }

    // Only the remote player is stopped here, and when there is no remote player the call has no
    // effect.
    override fun unloadSource() {
        remotePlayer?.stopRemote()
    }

    override val vr: VrApi get() = vrApi

    override fun scheduleAd(adItem: AdItem) {
        activePlayer.scheduleAd(adItem)
    }

    override fun seek(time: Double) {
        transportPlayer.seek(time)
    }

    // The local player always takes the cap. The remote player gets it only while casting, not
    // during a session that has not started casting yet.
    override fun setMaxSelectableVideoBitrate(maxBitrate: Int) {
        localPlayer.setMaxVideoBitrate(maxVideoBitrate = maxBitrate)
        if (remoteControlApi?.isCasting() == true) {
            remotePlayer?.setMaxVideoBitrate(maxBitrate)
        }
    }

    override fun skipAd() {
        activePlayer.skipAd()
    }

    override val metadataRegistry: MetadataRegistry get() = playlistApi

    // The offset is ignored when the active player is not live, and no error is raised.
    override fun timeShift(offset: Double) {
        if (activePlayer.isLive) {
            activePlayer.timeShift(offset)
        }
    }

    override val buffer: BufferApi get() = bufferApi
}
