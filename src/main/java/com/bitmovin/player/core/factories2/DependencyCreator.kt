/*
 * Constructs objects and returns them without keeping any state, so each call makes a new
 * instance, except createCastContext, which returns the framework's shared CastContext. The
 * threading methods build on the platform's Handler. createScope composes createDispatcher, so
 * each scope gets its own Handler on the given looper. The cast and ad methods forward their
 * arguments unchanged, in the same order, to a single constructor or factory call.
 * createBitmovinMediaQueue passes this creator on, so the queue it builds can use the same
 * instance.
 */
package com.bitmovin.player.core.factories2

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.AdAwarePlayer
import com.bitmovin.player.core.ads.ImaVideoAdPlayer
import com.bitmovin.player.core.ads2.AdLoader
import com.bitmovin.player.core.ads2.AdPlayer
import com.bitmovin.player.core.ads2.AdVideoView
import com.bitmovin.player.core.ads2.DefaultAdScheduler
import com.bitmovin.player.core.ads2.InternalAdConfig
import com.bitmovin.player.core.ads3.AdEventRelayProvider
import com.bitmovin.player.core.ads3.AdEventSender
import com.bitmovin.player.core.ads3.AdPlaybackHandler
import com.bitmovin.player.core.ads3.ImaAdPlayer
import com.bitmovin.player.core.ads3.ImaAdsController
import com.bitmovin.player.core.ads3.ImaAdsManagerProvider
import com.bitmovin.player.core.cast.BitmovinMediaQueue
import com.bitmovin.player.core.cast.CastMediaInfoFactory
import com.bitmovin.player.core.cast.CastMediaQueue
import com.bitmovin.player.core.cast.MediaQueueWrapper
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.time.LowLatencySynchronizer
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates the library's dependencies (written from its callers, BufferRangeUpdateService and the
 * cast loading path, which name it dependencyCreator, and OffThreadDownloadHelper): a dispatcher,
 * a handler thread and a coroutine scope on a looper, the cast
 * media queue and media info parts, and the ad parts that the ad core, component factory and IMA
 * controller call, as CastMediaQueueFactory makes them.
 */
internal class DependencyCreator {
    /**
     * Wraps a new Handler on the looper, so coroutines dispatched here run on that looper's
     * thread. The optional name only labels the dispatcher.
     */
    fun createDispatcher(looper: Looper, name: String? = null): CoroutineDispatcher =
        Handler(looper).asCoroutineDispatcher(name)

    /**
     * The thread is returned unstarted; it must be started before its looper can be read.
     */
    fun createHandlerThread(name: String) = HandlerThread(name)

    /**
     * No Job is passed in, so the CoroutineScope factory adds one. Each call creates a new
     * Handler-backed dispatcher.
     */
    fun createScope(looper: Looper): CoroutineScope = CoroutineScope(createDispatcher(looper))

    /**
     * Returns the process-wide shared instance rather than a new one.
     */
    fun createCastContext(context: Context): CastContext = CastContext.getSharedInstance(context)

    /**
     * Wraps the given framework MediaQueue together with the scope provider.
     */
    fun createCastMediaQueue(mediaQueue: MediaQueue, scopeProvider: ScopeProvider): CastMediaQueue = MediaQueueWrapper(mediaQueue, scopeProvider)

    /**
     * Passes this creator into the queue, so any parts the queue builds come from the same
     * factory.
     */
    fun createBitmovinMediaQueue(
        sources: List<ManagedSource>,
        remoteControlConfig: RemoteControlConfig
    ) = BitmovinMediaQueue(sources, remoteControlConfig, this)

    fun createCastMediaInfoFactory(
        sourceConfig: SourceConfig,
        remoteControlConfig: RemoteControlConfig
    ) = CastMediaInfoFactory(sourceConfig, remoteControlConfig)

    /**
     * The PlayerConfig built here has only tweaksConfig set; every other field keeps its default.
     */
    fun createAdAwarePlayer(context: Context, tweaksConfig: TweaksConfig) = com.bitmovin.player.core.ads.create(context, PlayerConfig(tweaksConfig = tweaksConfig))

    /**
     * adViewGroup may be null, and it is passed to AdVideoView as given.
     */
    fun createAdVideoView(context: Context, videoAdPlayer: AdAwarePlayer, adViewGroup: ViewGroup?) = AdVideoView(context, videoAdPlayer, adViewGroup)

    /**
     * Uses the IMA SDK's factory instance and returns new rendering settings on each call.
     */
    fun createAdsRenderingSettings(): AdsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings()

    /**
     * Forwards all eight arguments, in order, to DefaultAdScheduler.
     */
    fun createAdScheduler(
        store: PlaybackStateOwner,
        eventEmitter: PlayerEventEmitter,
        scopeProvider: ScopeProvider,
        playerConfig: PlayerConfig,
        timeService: LowLatencySynchronizer,
        adLoader: AdLoader,
        adPlayer: AdPlayer,
        viewGroup: ViewGroup?
    ) = DefaultAdScheduler(store, eventEmitter, scopeProvider, playerConfig, timeService, adLoader, adPlayer, viewGroup)

    /**
     * The caller supplies the DependencyCreator explicitly rather than this method passing this,
     * so the controller may receive a different instance.
     */
    fun createImaAdsController(
        context: Context,
        store: PlaybackStateOwner,
        eventEmitter: PlayerEventEmitter,
        adConfig: InternalAdConfig,
        timeService: LowLatencySynchronizer,
        adPlayer: ImaVideoAdPlayer,
        dependencyCreator: DependencyCreator,
        adViewGroup: ViewGroup?,
        adEventRelayProvider: AdEventRelayProvider,
        imaAdsManagerProvider: ImaAdsManagerProvider
    ) = ImaAdsController(
        context, store, eventEmitter, adConfig, timeService, adPlayer, dependencyCreator, adViewGroup,
        adEventRelayProvider, imaAdsManagerProvider
    )

    fun createImaVideoAdPlayer(videoAdPlayer: AdAwarePlayer) = ImaVideoAdPlayer(videoAdPlayer)

    fun createAdEventSender(eventEmitter: PlayerEventEmitter, timeService: LowLatencySynchronizer) = AdEventSender(eventEmitter, timeService)

    /**
     * Forwards all eleven arguments unchanged and in order, so the ad player shares the caller's
     * store, time service and relay provider.
     */
    fun createImaAdPlayer(
        videoAdPlayer: AdAwarePlayer,
        store: PlaybackStateOwner,
        scopeProvider: ScopeProvider,
        eventEmitter: PlayerEventEmitter,
        playerConfig: PlayerConfig,
        adConfig: InternalAdConfig,
        timeService: LowLatencySynchronizer,
        playbackService: PlaybackService,
        adEventSender: AdEventSender,
        imaAdEventRelayProvider: AdEventRelayProvider,
        imaAdsManagerProvider: ImaAdsManagerProvider
    ) = ImaAdPlayer(
        videoAdPlayer, store, scopeProvider, eventEmitter, playerConfig, adConfig, timeService, playbackService,
        adEventSender, imaAdEventRelayProvider, imaAdsManagerProvider
    )

    /**
     * Pairs the IMA ad player with the video player and the event sender; nothing else is created.
     */
    fun createAdPlaybackHandler(imaAdPlayer: ImaAdPlayer, videoAdPlayer: AdAwarePlayer, adEventSender: AdEventSender) =
        AdPlaybackHandler(imaAdPlayer, videoAdPlayer, adEventSender)
}
