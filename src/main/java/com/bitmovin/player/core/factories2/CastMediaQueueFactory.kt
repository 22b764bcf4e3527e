/*
 * Creates the player's collaborators through one instance: each method wraps a single constructor,
 * platform lookup or SDK singleton and returns the result without keeping it, so the class holds
 * no state and its calls need no order. The off-thread download helper and the Bitmovin media
 * queue are handed this same factory, so objects built here can build further ones through it.
 * createDispatcher runs through createScheduler. Several ad methods take what others return, e.g.
 * createAdPlaybackHandler takes the results of createImaAdPlayer and createAdEventSender.
 */
package com.bitmovin.player.core.factories2

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.ViewGroup
import androidx.media3.exoplayer.a0_2
import androidx.media3.exoplayer.i2_2
import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.AdAwarePlayer
import com.bitmovin.player.core.ads.ImaVideoAdPlayer
import com.bitmovin.player.core.ads.AdAwarePlayerFactory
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
import com.bitmovin.player.core.cast.DefaultCastMediaQueue
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.offline.OffThreadDownloadHelper
import com.bitmovin.player.core.renderer.PlayerRenderersFactory
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.time.LowLatencySynchronizer
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.MediaQueue
import lh.s0_2
import lh.s3_2

class CastMediaQueueFactory {

    /**
     * Builds an explicit Intent that targets the given component class, resolved against
     * packageContext.
     */
    fun createIntent(packageContext: Context, clazz: Class<*>) = Intent(packageContext, clazz)


    /**
     * Each call wraps a new Handler bound to the given looper, so work posted through the result
     * runs on that looper's thread; name may be null.
     */
    fun createScheduler(looper: Looper, name: String?): s3_2 = mh.i_2.from(Handler(looper), name)
    /**
     * The thread is returned unstarted; callers must call start() before its looper can be used,
     * e.g. for createScheduler.
     */
    fun createHandlerThread(name: String) = HandlerThread(name)

    /**
     * Returns exactly what createScheduler builds, typed as s0_2, with the name defaulting to
     * null.
     */
    fun createDispatcher(looper: Looper, name: String? = null): s0_2 = createScheduler(looper, name)

    /**
     * Passes this factory and a SystemTimeProvider, so the helper reads time from the device
     * clocks.
     */
    fun createOffThreadDownloadHelper() = OffThreadDownloadHelper(this, SystemTimeProvider())
    /**
     * Looks up the process-wide shared CastContext rather than creating one, so repeated calls
     * return the same instance.
     */
    fun getCastContext(context: Context): CastContext = CastContext.getSharedInstance(context)
    /**
     * Wraps the tweaks in a new PlayerConfig; every other PlayerConfig field keeps its default
     * value.
     */
    fun createAdAwarePlayer(context: Context, tweaksConfig: TweaksConfig) = AdAwarePlayerFactory.create(context, PlayerConfig(tweaksConfig = tweaksConfig))

    /**
     * A null adViewGroup is passed through unchanged.
     */
    fun createAdVideoView(context: Context, videoAdPlayer: AdAwarePlayer, adViewGroup: ViewGroup?) = AdVideoView(context, videoAdPlayer, adViewGroup)

    fun createExoPlayer(
        context: Context,
        renderersFactory: i2_2
    ) = a0_2(context, renderersFactory)

    /**
     * The three callbacks are only forwarded to PlayerRenderersFactory; nothing here invokes them.
     */
    fun createRenderer(
        context: Context,
        onMetadataDecodedListener: (Any?, Any?, Any?) -> Unit,
        onFrameRenderedBlock: () -> Unit,
        shouldApplyTtmlRegionWorkaround: () -> Boolean,
        devicesThatRequireSurfaceWorkaround: List<DeviceDescription>
    ) = PlayerRenderersFactory(
        context,
        onMetadataDecodedListener,
        onFrameRenderedBlock,
        shouldApplyTtmlRegionWorkaround,
        devicesThatRequireSurfaceWorkaround
    )

    /**
     * The result is typed as the CastMediaQueue interface, so callers depend only on that
     * contract.
     */
    fun createCastMediaQueue(mediaQueue: MediaQueue, scopeProvider: ScopeProvider): CastMediaQueue = DefaultCastMediaQueue(mediaQueue, scopeProvider)

    /**
     * Hands this factory to the queue, so the queue creates its own helpers through the same
     * instance.
     */
    fun createBitmovinMediaQueue(
        sources: List<ManagedSource>,
        remoteControlConfig: RemoteControlConfig
    ) =  BitmovinMediaQueue(
        sources,
        remoteControlConfig,
        castMediaQueueFactory = this
    )

    fun createCastMediaInfoFactory(
        sourceConfig: SourceConfig,
        remoteControlConfig: RemoteControlConfig
    ) = CastMediaInfoFactory(sourceConfig, remoteControlConfig)

    /**
     * Gets the IMA SDK's factory and builds a new settings object on each call, so callers never
     * share one.
     */
    fun createAdsRenderingSettings(): AdsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings()

    /**
     * Arguments are passed positionally, so reordering this signature or DefaultAdScheduler's
     * constructor must keep the two in step.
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
    ) =
        DefaultAdScheduler(
            store,
            eventEmitter,
            scopeProvider,
            playerConfig,
            timeService,
            adLoader,
            adPlayer,
            viewGroup
        )

    /**
     * The factory to use is given as dependencyCreator rather than this, so a caller may supply a
     * different instance.
     */
    fun createImaAdsController(
        context: Context,
        store: PlaybackStateOwner,
        eventEmitter: PlayerEventEmitter,
        adConfig: InternalAdConfig,
        timeService: LowLatencySynchronizer,
        adPlayer: ImaVideoAdPlayer,
        dependencyCreator: CastMediaQueueFactory,
        adViewGroup: ViewGroup?,
        adEventRelayProvider: AdEventRelayProvider,
        imaAdsManagerProvider: ImaAdsManagerProvider
    ) = ImaAdsController(
        context,
        store,
        eventEmitter,
        adConfig,
        timeService,
        adPlayer,
        dependencyCreator,
        adViewGroup,
        adEventRelayProvider,
        imaAdsManagerProvider
    )
    fun createImaVideoAdPlayer(videoAdPlayer: AdAwarePlayer) = ImaVideoAdPlayer(videoAdPlayer)
    /**
     * Several ad objects below take the AdEventSender built here.
     */
    fun createAdEventSender(
        eventEmitter: PlayerEventEmitter,
        timeService: LowLatencySynchronizer
    ) = AdEventSender(
        eventEmitter,
        timeService
    )

    /**
     * The eleven arguments are passed in the same order as declared; ImaAdPlayer's constructor
     * must keep that order.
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
    ) =
        ImaAdPlayer(
            videoAdPlayer,
            store,
            scopeProvider,
            eventEmitter,
            playerConfig,
            adConfig,
            timeService,
            playbackService,
            adEventSender,
            imaAdEventRelayProvider,
            imaAdsManagerProvider
        )

    /**
     * Links the IMA ad player, the video player and the event sender into one handler.
     */
    fun createAdPlaybackHandler(
        imaAdPlayer: ImaAdPlayer,
        videoAdPlayer: AdAwarePlayer,
        adEventSender: AdEventSender
    ) = AdPlaybackHandler(
        imaAdPlayer,
        videoAdPlayer,
        adEventSender
    )
}
