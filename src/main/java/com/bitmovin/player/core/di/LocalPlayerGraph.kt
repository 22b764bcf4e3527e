/*
 * Builds the whole object graph of one local player eagerly, as the graph is constructed, and
 * hands the finished DefaultPlayer out as player. Kotlin runs property initializers in declaration
 * order, so every part is declared below the parts it takes: the emitter after the handler, the
 * ExoPlayer after its track selector, load control and bandwidth meter, and the player after
 * everything. Playlist graphs are made later through playlistFactory, each one given this graph as
 * its parent. The companion's factory builds a fresh graph on each create call.
 */
package com.bitmovin.player.core.di

import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.ExoPlayer
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.ads2.AdViewContainer
import com.bitmovin.player.core.ads.DefaultPlayer
import com.bitmovin.player.core.buffer.StoreBufferApi
import com.bitmovin.player.core.clock.DeviceClockSynchronizationService
import com.bitmovin.player.core.di2.NetworkModule
import com.bitmovin.player.core.di2.ScopeProviderModule
import com.bitmovin.player.core.drm3.DrmSessionManagerRegistry
import com.bitmovin.player.core.events.PlayerEventEmitterImpl
import com.bitmovin.player.core.factories.NoOpSourceManager
import com.bitmovin.player.core.factories2.DependencyCreator
import com.bitmovin.player.core.factories2.DisplaySizeProvider
import com.bitmovin.player.core.factory.ControllerConfig
import com.bitmovin.player.core.factory.DefaultExoPlayerWrapper
import com.bitmovin.player.core.factory.StateHolder
import com.bitmovin.player.core.http.BitmovinBandwidthMeter
import com.bitmovin.player.core.licensing.DefaultLicensingService
import com.bitmovin.player.core.orientation.SourceOrientationHandler
import com.bitmovin.player.core.reporters.UnavailableLowLatencyApi
import com.bitmovin.player.core.source.DefaultHttpService
import com.bitmovin.player.core.source.DefaultPlayerEnvironment
import com.bitmovin.player.core.source.LicenseKeyHolder
import com.bitmovin.player.core.source.VolumeController
import com.bitmovin.player.core.state.PlayerStateReducer
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.StateStore
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector
import com.bitmovin.player.core.trackselection.QualityAwareTrackSelection
import com.bitmovin.player.core.util2.DefaultPlayerErrorReporter
import com.bitmovin.player.core.vr.EmptyVrApi

/**
 * The local player's graph, wired by hand from the constructors of its parts (the build runs no
 * annotation processing, and di/LocalPlayerComponents.java names factories that exist nowhere).
 * One graph per player: every part below is made once and shared, as the component's singletons
 * were. No cast session and no ad view: the cast and ad parts are null.
 */
internal class LocalPlayerGraph(
    val context: Context,
    val playerConfig: PlayerConfig,
    val licenseKeyHolder: LicenseKeyHolder,
    exoPlayerConfig: ControllerConfig,
) : PlayerComponent {
    /**
     * Bound to the looper of the given context's main thread; the same handler goes to the event
     * emitter and to DefaultPlayer.
     */
    val mainHandler = Handler(context.mainLooper)
    /**
     * A single scope provider, shared by the HTTP service, the licensing service and the volume
     * controller.
     */
    val scopeProvider = ScopeProviderModule.createScopeProvider()
    val eventEmitter = PlayerEventEmitterImpl(mainHandler)
    /**
     * One store per player: StoreBufferApi, VolumeController and DefaultPlayer all receive this
     * same instance, so they read and write one state.
     */
    val store = PlayerStore(StateStore(), PlayerStateReducer())
    val configService = DefaultPlayerEnvironment(context, playerConfig)
    /**
     * Takes eventEmitter, so it must stay below it; reading a property declared further down would
     * see it still uninitialized.
     */
    val deficiencyService = DefaultPlayerErrorReporter(context, eventEmitter)
    /**
     * Declared before licensingService, which takes it along with the scope provider, config
     * service and error reporter.
     */
    val httpService = DefaultHttpService(scopeProvider)

    // The licence check of every local player: DefaultPlayer starts it when it is made.
    private val licensingService = NetworkModule().getNetworkStore(
        DefaultLicensingService(
            scopeProvider,
            eventEmitter,
            licenseKeyHolder,
            configService,
            deficiencyService,
            httpService,
        ),
    )

    // The player's track selector and load control, shared by its playlists and sources.
    val trackSelectionFactory = QualityAwareTrackSelection.AdaptiveFactory()
    /**
     * Selects tracks with the adaptive factory made just above.
     */
    val trackSelector = CodecPriorityTrackSelector(trackSelectionFactory)
    val loadControl = StateHolder()
    val bandwidthMeter = BitmovinBandwidthMeter()
    /**
     * The builder's setters run before build(), which is called once, so the graph wraps exactly
     * one ExoPlayer. That ExoPlayer uses the same selector, load control and meter that this graph
     * keeps as fields.
     */
    val exoPlayer = DefaultExoPlayerWrapper(
        ExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter).build(),
    )
    /**
     * One registry per player graph, passed on to DefaultPlayer.
     */
    val drmSessionManagerCache = DrmSessionManagerRegistry()
    val vrApi = EmptyVrApi()
    val orientationHandler = SourceOrientationHandler()
    val displaySizeSource = DisplaySizeProvider(context)
    val dependencyCreator = DependencyCreator()
    val adViewContainer = AdViewContainer(null)

    /**
     * Declared last, because it reads most of the fields above. The buffer API, clock service,
     * volume controller, empty playlist API and empty low-latency API are made inline here, so
     * only the player holds them. The volume controller gets the same store, emitter and ExoPlayer
     * wrapper as the player.
     */
    override val player: Player = DefaultPlayer(
        playerConfig = playerConfig,
        mainHandler = mainHandler,
        eventEmitter = eventEmitter,
        store = store,
        configService = configService,
        deficiencyService = deficiencyService,
        licensingService = licensingService,
        limitedBufferApi = StoreBufferApi(store),
        exoPlayer = exoPlayer,
        clockSynchronizationService = DeviceClockSynchronizationService(),
        localVolumeProcessingService = VolumeController(scopeProvider, store, eventEmitter, exoPlayer),
        drmSessionManagerCache = drmSessionManagerCache,
        vrApi = vrApi,
        emptyPlaylistApi = NoOpSourceManager(eventEmitter),
        emptyLowLatencyApi = UnavailableLowLatencyApi(eventEmitter),
        adViewGroupHolder = adViewContainer,
        remoteVolumeProcessingService = null,
        remoteControlApi = null,
        remoteConnectionStateObserver = null,
    )

    /** One playlist graph per loaded playlist config, below this player's graph. */
    override val playlistFactory: PlaylistComponent.PlaylistComponentFactory =
        object : PlaylistComponent.PlaylistComponentFactory {
            // Each call makes a new playlist graph. this@LocalPlayerGraph is needed because a bare
            // this here would mean the anonymous factory object.
            override fun create(playlistConfig: PlaylistConfig): PlaylistComponent =
                LocalPlaylistGraph(this@LocalPlayerGraph, playlistConfig)
        }

    companion object {
        /** The factory in the shape PlayerFactory asks of every player component. */
        fun factory(): PlayerComponent.PlayerComponentFactory = object : PlayerComponent.PlayerComponentFactory {
            // Every create builds a separate LocalPlayerGraph, so two calls give two players that
            // share none of their parts.
            override fun create(
                context: Context,
                playerConfig: PlayerConfig,
                licenseKey: LicenseKeyHolder,
                exoPlayerConfig: ControllerConfig,
            ): PlayerComponent = LocalPlayerGraph(context, playerConfig, licenseKey, exoPlayerConfig)
        }
    }
}
