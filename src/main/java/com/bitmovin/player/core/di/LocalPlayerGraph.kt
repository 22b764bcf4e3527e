package com.bitmovin.player.core.di

import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.ExoPlayer
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.ads.DefaultPlayer
import com.bitmovin.player.core.buffer.StoreBufferApi
import com.bitmovin.player.core.clock.DeviceClockSynchronizationService
import com.bitmovin.player.core.di2.NetworkModule
import com.bitmovin.player.core.di2.ScopeProviderModule
import com.bitmovin.player.core.drm3.DrmSessionManagerRegistry
import com.bitmovin.player.core.events.PlayerEventEmitterImpl
import com.bitmovin.player.core.factories.NoOpSourceManager
import com.bitmovin.player.core.factory.ControllerConfig
import com.bitmovin.player.core.factory.DefaultExoPlayerWrapper
import com.bitmovin.player.core.licensing.DefaultLicensingService
import com.bitmovin.player.core.reporters.UnavailableLowLatencyApi
import com.bitmovin.player.core.source.DefaultHttpService
import com.bitmovin.player.core.source.DefaultPlayerEnvironment
import com.bitmovin.player.core.source.LicenseKeyHolder
import com.bitmovin.player.core.source.VolumeController
import com.bitmovin.player.core.state.PlayerStateReducer
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.StateStore
import com.bitmovin.player.core.util2.DefaultPlayerErrorReporter
import com.bitmovin.player.core.vr.EmptyVrApi

/**
 * The local player's graph, wired by hand from the constructors of its parts (the build runs no
 * annotation processing, and di/LocalPlayerComponents.java names factories that exist nowhere).
 * One graph per player: every part below is made once and shared, as the component's singletons
 * were. No cast session and no ad view: the cast and ad parts are null.
 */
internal class LocalPlayerGraph(
    context: Context,
    playerConfig: PlayerConfig,
    licenseKeyHolder: LicenseKeyHolder,
    exoPlayerConfig: ControllerConfig,
) : PlayerComponent {
    private val mainHandler = Handler(context.mainLooper)
    private val scopeProvider = ScopeProviderModule.createScopeProvider()
    private val eventEmitter = PlayerEventEmitterImpl(mainHandler)
    private val store = PlayerStore(StateStore(), PlayerStateReducer())
    private val configService = DefaultPlayerEnvironment(context, playerConfig)
    private val deficiencyService = DefaultPlayerErrorReporter(context, eventEmitter)

    // The licence check of every local player: DefaultPlayer starts it when it is made.
    private val licensingService = NetworkModule().getNetworkStore(
        DefaultLicensingService(
            scopeProvider,
            eventEmitter,
            licenseKeyHolder,
            configService,
            deficiencyService,
            DefaultHttpService(scopeProvider),
        ),
    )
    private val exoPlayer = DefaultExoPlayerWrapper(ExoPlayer.Builder(context).build())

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
        drmSessionManagerCache = DrmSessionManagerRegistry(),
        vrApi = EmptyVrApi(),
        emptyPlaylistApi = NoOpSourceManager(eventEmitter),
        emptyLowLatencyApi = UnavailableLowLatencyApi(eventEmitter),
        adViewGroupHolder = null,
        remoteVolumeProcessingService = null,
        remoteControlApi = null,
        remoteConnectionStateObserver = null,
    )

    /**
     * The playlist graph is not complete in the build yet: SourceRegistryImpl and PlaylistManager2
     * are in, but DelegatingPlayer (the playlist's PlaybackApi) and each source's SourceBundle are
     * not (README, "Files left out"), so a playlist cannot be made.
     */
    override val playlistFactory: PlaylistComponent.PlaylistComponentFactory
        get() = TODO("the playlist graph (DelegatingPlayer and the source bundles) is not wired yet")

    companion object {
        /** The factory in the shape PlayerFactory asks of every player component. */
        fun factory(): PlayerComponent.PlayerComponentFactory = object : PlayerComponent.PlayerComponentFactory {
            override fun create(
                context: Context,
                playerConfig: PlayerConfig,
                licenseKey: LicenseKeyHolder,
                exoPlayerConfig: ControllerConfig,
            ): PlayerComponent = LocalPlayerGraph(context, playerConfig, licenseKey, exoPlayerConfig)
        }
    }
}
