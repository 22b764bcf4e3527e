/*
 * Builds every object one playlist needs by calling constructors directly and exposes four things:
 * the playlist store and source provider, the source registry as the playlist manager, the
 * playback API, and a factory for per-source graphs. All state is shared through one
 * PlaybackStateStore layered on the player's store, and nearly every part here, plus every source
 * graph, receives that same instance. Only the store, registry, source provider and clock are
 * built when the object is constructed. The rest are lazy, so the first read of timeService builds
 * them in dependency order, each exactly once. The remote-playback arguments are passed as null
 * throughout.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.ads2.AdEventForwarder
import com.bitmovin.player.core.ads2.DefaultAdItemFactory
import com.bitmovin.player.core.ads2.PlayerCore
import com.bitmovin.player.core.ads3.ImaAdBreakMonitor
import com.bitmovin.player.core.ads3.DefaultAdComponentFactory
import com.bitmovin.player.core.ads3.DefaultAdEventRelayProvider
import com.bitmovin.player.core.ads3.DefaultImaAdsManagerProvider
import com.bitmovin.player.core.ads4.DefaultAdFactory
import com.bitmovin.player.core.audio3.AudioQualityManager
import com.bitmovin.player.core.buffer.BufferSettingsProcessingService
import com.bitmovin.player.core.buffer.BufferSufficiencyChecker
import com.bitmovin.player.core.buffer.StoreBufferApi
import com.bitmovin.player.core.di2.AdvertisingProvider
import com.bitmovin.player.core.di2.AndroidSystemModule
import com.bitmovin.player.core.di2.PlaylistConfigProvider
import com.bitmovin.player.core.events.EventConsumer
import com.bitmovin.player.core.factories.PlaylistSourceManager
import com.bitmovin.player.core.factories.PlaylistTransitionTracker
import com.bitmovin.player.core.factories2.SystemTimeProvider
import com.bitmovin.player.core.impression.DefaultImpressionService
import com.bitmovin.player.core.metadata.DefaultMetadataService
import com.bitmovin.player.core.quality.FrameRateTracker
import com.bitmovin.player.core.quality.VideoQualityTracker
import com.bitmovin.player.core.quality2.PlaybackQualityTranslator
import com.bitmovin.player.core.reporters.TimeServiceLowLatencyApi
import com.bitmovin.player.core.source.DelegatingPlayer
import com.bitmovin.player.core.source.ExoPlayerStateSync
import com.bitmovin.player.core.source.LocalStartOffsetService
import com.bitmovin.player.core.source.PlaybackApi
import com.bitmovin.player.core.source.PlaybackErrorHandler
import com.bitmovin.player.core.source.PlaybackStateProcessor
import com.bitmovin.player.core.source.PlayerController
import com.bitmovin.player.core.source.PlayerPlaybackController
import com.bitmovin.player.core.source.PlaylistManager
import com.bitmovin.player.core.source.LocalSourceLoader
import com.bitmovin.player.core.source.SourceProviderImpl
import com.bitmovin.player.core.source.SourceRegistryImpl
import com.bitmovin.player.core.source.TimeShiftHandler
import com.bitmovin.player.core.source2.AnalyticsBinding
import com.bitmovin.player.core.state.PlaybackStateStore
import com.bitmovin.player.core.subtitle.CueController
import com.bitmovin.player.core.subtitle.SubtitleTrackControllerHandle
import com.bitmovin.player.core.time.DefaultLiveEdgeProvider
import com.bitmovin.player.core.time.LiveLatencySynchronizer
import com.bitmovin.player.core.time.PlaybackTimeProviderImpl
import com.bitmovin.player.core.time.PlaybackTimeUpdater
import com.bitmovin.player.core.time.PlayheadModeHandler
import com.bitmovin.player.core.time.SourceTimeSetter
import com.bitmovin.player.core.time.TimeChangedEventEmitter
import com.bitmovin.player.core.trackselection.StoreTrackParametersApplier
import com.bitmovin.player.core.vr.VrRendererHolder
import com.bitmovin.player.core.vr.VrSourceBinder

/**
 * The graph of one playlist, wired by hand below its player's graph as LocalPlayerGraph is (the
 * playlist component of di/LocalPlayerComponents.java is the map). Every part is made once per
 * playlist; the player's parts come from [player]. Local playback only: the cast parts are null.
 */
internal class LocalPlaylistGraph(
    val player: LocalPlayerGraph,
    playlistConfig: PlaylistConfig,
) : PlaylistComponent {
    /**
     * These are read from the player graph once, at construction, and are then handed to almost
     * every constructor below, so all parts of this playlist share the player's scope provider,
     * event emitter and ExoPlayer instance.
     */
    private val scopeProvider = player.scopeProvider
    private val eventEmitter = player.eventEmitter
    private val exoPlayer = player.exoPlayer

    /**
     * The playlist state is derived from both the player config and this playlist's config. This
     * store instance is the one passed to every part below and, through sourceFactory, to each
     * source graph, which layers its own SourceStore on top of it.
     */
    val store = PlaybackStateStore(
        player.store,
        PlaylistConfigProvider.createPlaylistState(player.playerConfig, playlistConfig),
    )
    /**
     * A single registry instance serves two roles. It backs sourceProvider, and it is also exposed
     * unchanged as playbackService, so playlist changes made through either one act on the same
     * object.
     */
    private val sourceRegistry = SourceRegistryImpl(eventEmitter, store, playlistConfig)
    /**
     * The provider is built from the same store and registry held by this graph, and the same
     * instance is passed to most services below and to every source graph.
     */
    val sourceProvider = SourceProviderImpl(store, sourceRegistry)
    /**
     * One clock is shared by the live edge provider, the latency synchronizer, the frame-rate
     * tracker and the impression service, so all of them read time from the same provider.
     */
    private val timeProvider = SystemTimeProvider()
    /**
     * The loader is lazy, so it is built only when DelegatingPlayer or PlaylistSourceManager first
     * needs it. Its track-parameter applier is created here for this loader alone and is not
     * shared with any other part.
     */
    private val localSourceLoader by lazy {
        LocalSourceLoader(
            eventEmitter,
            player.context,
            player.playerConfig,
            sourceProvider,
            player.trackSelector,
            StoreTrackParametersApplier(store, sourceProvider),
            exoPlayer,
        )
    }
    /**
     * Both latencyService and the start offset service use this one live-edge provider. Because it
     * is lazy, it is constructed once, on whichever of the two is built first.
     */
    private val liveEdgeProvider by lazy {
        DefaultLiveEdgeProvider(store, exoPlayer, timeProvider, scopeProvider, player.playerConfig)
    }
    /**
     * This synchronizer is the time service handed to the playback controller wrapper, the ads
     * core, both ad factories, PlayerController and the low-latency API, so all of them share its
     * state. Its buffer sufficiency checker is built here and used only by it.
     */
    private val latencyService by lazy {
        LiveLatencySynchronizer(
            scopeProvider,
            store,
            eventEmitter,
            player.configService,
            BufferSufficiencyChecker(sourceProvider),
            exoPlayer,
            timeProvider,
            liveEdgeProvider,
        )
    }
    /**
     * Both services are shared by the playback controller and LocalStartOffsetService. Reading
     * timeShiftService also forces latencyService to be built.
     */
    private val timeShiftService by lazy { TimeShiftHandler(store, sourceProvider, latencyService) }
    private val seekService by lazy { SourceTimeSetter(store) }
    /**
     * The controller is wrapped together with latencyService by createPlaybackService. The
     * resulting object is then passed to the ad factories, PlayerController,
     * PlaybackStateProcessor and PlaylistSourceManager, so all of them drive playback through the
     * same wrapper.
     */
    private val localPlaybackService by lazy {
        PlaylistConfigProvider.createPlaybackService(
            PlayerPlaybackController(
                scopeProvider,
                store,
                eventEmitter,
                player.configService,
                exoPlayer,
                sourceProvider,
                timeShiftService,
                seekService,
            ),
            latencyService,
        )
    }
    // The ads core: it schedules the config's ads (IMA ones through ImaAdsController) and plays them.
    private val advertisingService by lazy {
        // One relay provider is created and passed both to the ad component factory and to the IMA
        // ad-break monitor, so both of them hold the same instance.
        val adEventRelayProvider = DefaultAdEventRelayProvider(scopeProvider)
        PlayerCore(
            scopeProvider,
            player.context,
            store,
            eventEmitter,
            player.playerConfig,
            latencyService,
            AdEventForwarder(eventEmitter),
            player.adViewContainer,
            DefaultAdItemFactory(
                eventEmitter,
                DefaultAdFactory(eventEmitter, latencyService, store, scopeProvider, localPlaybackService, player.mainHandler),
                DefaultAdComponentFactory(
                    player.dependencyCreator,
                    scopeProvider,
                    player.context,
                    store,
                    eventEmitter,
                    player.playerConfig,
                    AdvertisingProvider.createAdsConfig(player.playerConfig),
                    latencyService,
                    localPlaybackService,
                    player.adViewContainer,
                    adEventRelayProvider,
                    ImaAdBreakMonitor(scopeProvider, eventEmitter, adEventRelayProvider),
                    DefaultImaAdsManagerProvider(),
                ),
            ),
        )
    }
    /**
     * The same time provider is passed to PlayerController and to the PlaybackTimeUpdater built on
     * the next line.
     */
    private val playbackTimeProvider by lazy { PlaybackTimeProviderImpl(store, sourceProvider, exoPlayer) }
    /**
     * A single updater is shared by PlaybackStateProcessor, PlayheadModeHandler and
     * DelegatingPlayer. Its last constructor argument is passed as null.
     */
    private val playbackTimeTranslator by lazy { PlaybackTimeUpdater(scopeProvider, store, playbackTimeProvider, null) }
    /**
     * The cue controller serves as PlayerController's subtitle service and is also wrapped by
     * SubtitleTrackControllerHandle, so both of them act on the same cues.
     */
    private val cueController by lazy { CueController(store, eventEmitter, exoPlayer) }
    /**
     * Building the local player forces latencyService, localPlaybackService and advertisingService
     * to be built, along with everything they depend on. Its video and audio quality services,
     * frame-rate tracker, error handler and VR binder are created here and are not shared with any
     * other part. advertisingVolumeProcessingService is passed as null.
     */
    private val localPlayer by lazy {
        PlayerController(
            store = store,
            eventEmitter = eventEmitter,
            configService = player.configService,
            timeService = latencyService,
            playbackTimeProvider = playbackTimeProvider,
            timeChangedEventEmittingService = TimeChangedEventEmitter(scopeProvider, store, player.playerConfig, eventEmitter),
            playbackService = localPlaybackService,
            subtitleService = cueController,
            videoQualityService = VideoQualityTracker(
                eventEmitter,
                player.displaySizeSource,
                sourceProvider,
                player.configService,
                exoPlayer,
                player.trackSelector,
                player.trackSelectionFactory,
                player.mainHandler,
            ),
            audioQualityService = AudioQualityManager(
                eventEmitter,
                sourceProvider,
                player.configService,
                exoPlayer,
                player.trackSelector,
                player.trackSelectionFactory,
                player.mainHandler,
            ),
            advertisingService = advertisingService,
            advertisingVolumeProcessingService = null,
            frameRateService = FrameRateTracker(exoPlayer, timeProvider),
            exoPlayerErrorTranslator = PlaybackErrorHandler(player.deficiencyService, exoPlayer, sourceProvider),
            lowLatencyApi = TimeServiceLowLatencyApi(latencyService),
            vrService = VrSourceBinder(eventEmitter, sourceProvider, player.orientationHandler, player.vrApi, VrRendererHolder(null)),
            vrApi = player.vrApi,
            trackSelector = player.trackSelector,
            exoPlayer = exoPlayer,
        )
    }

    /**
     * The registry itself is returned as the PlaylistManager, with no wrapper around it.
     */
    override val playbackService: PlaylistManager = sourceRegistry

    /**
     * This is the top of the lazy chain: its first read builds localSourceLoader and localPlayer,
     * and through them most of the lazy services above. The impression service, transition
     * tracker, state processors, playlist API, buffer and metadata parts are created inside this
     * initializer, so each exists once per playlist. The impression service gets its shared
     * preferences from a new AndroidSystemModule.
     */
    override val timeService: PlaybackApi by lazy {
        DelegatingPlayer(
            playlistConfig = playlistConfig,
            store = store,
            eventEmitter = eventEmitter,
            sourceRegistry = sourceRegistry,
            sourceProvider = sourceProvider,
            localSourceLoader = localSourceLoader,
            localPlayer = localPlayer,
            impressionService = DefaultImpressionService(
                scopeProvider,
                store,
                eventEmitter,
                player.licenseKeyHolder,
                player.configService,
                AndroidSystemModule().getSharedPreferences2(player.context),
                player.httpService,
                timeProvider,
            ),
            playlistTransitioningService = PlaylistTransitionTracker(store, exoPlayer, eventEmitter, sourceProvider),
            exoPlayerPlaybackStateTranslator = ExoPlayerStateSync(store, eventEmitter, exoPlayer),
            playbackProcessingService = PlaybackStateProcessor(
                scopeProvider,
                store,
                eventEmitter,
                localPlaybackService,
                null,
                playbackTimeTranslator,
            ),
            playheadModeProcessingService = PlayheadModeHandler(
                scopeProvider,
                store,
                eventEmitter,
                sourceProvider,
                exoPlayer,
                playbackTimeTranslator,
            ),
            playlistApi = PlaylistSourceManager(
                store,
                sourceRegistry,
                sourceProvider,
                eventEmitter,
                localSourceLoader,
                null,
                localPlaybackService,
                null,
            ),
            bufferApi = StoreBufferApi(store),
            bufferSettingsProcessingService = BufferSettingsProcessingService(scopeProvider, store, player.loadControl),
            metadataService = DefaultMetadataService(scopeProvider, store, eventEmitter, sourceProvider, exoPlayer),
            activePeriodTranslator = AnalyticsBinding(store, sourceProvider, exoPlayer),
            playbackQualityTranslator = PlaybackQualityTranslator(scopeProvider, store, sourceProvider, eventEmitter, exoPlayer),
            externallyControlledSubtitleHandler = SubtitleTrackControllerHandle(store, scopeProvider, cueController),
            playbackTimeTranslator = playbackTimeTranslator,
            startOffsetService = LocalStartOffsetService(
                store,
                sourceProvider,
                scopeProvider,
                timeShiftService,
                seekService,
                liveEdgeProvider,
            ),
            remoteControlApi = null,
            remoteSourceLoader = null,
            remotePlayer = null,
            castTransitioner = null,
            remoteSelectedSubtitleTrackProcessor = null,
            remoteSelectedAudioTrackProcessor = null,
        )
    }

    /** Each source's graph is di/LocalSourceGraph, below this playlist's graph. */
    override val sourceFactory: SourceComponent.SourceComponentFactory =
        object : SourceComponent.SourceComponentFactory {
            // Each call returns a new LocalSourceGraph bound to this playlist's store and source
            // provider. The emitter passed in must be a SourceEventEmitterImpl, because
            // LocalSourceGraph casts it to that type.
            override fun create(sourceId: String, sourceEventEmitter: EventConsumer): SourceComponent =
                LocalSourceGraph(player, store, sourceProvider, sourceId, sourceEventEmitter)
        }
}
