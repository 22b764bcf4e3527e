/*
 * Loads IMA ads for scheduled ad items. load builds an ads request tagged with a TimestampedSource
 * context and gives it a new AdsLoader, which is kept in a map under that context. The SDK then
 * calls one of two listeners. The loaded listener initializes the ads manager, hands it to the
 * event relay and the manager provider, builds the ad break and marks the item LOADED. The error
 * listener forwards the error. Both paths remove the loader from the map. cancel and release drop
 * every pending loader, and a view group change only affects loaders created afterwards.
 */
package com.bitmovin.player.core.ads3

import android.content.Context
import android.view.ViewGroup
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.ads2.AdErrorListener
import com.bitmovin.player.core.ads2.AdLoadState
import com.bitmovin.player.core.ads2.AdLoader
import com.bitmovin.player.core.ads2.AdViewObserver
import com.bitmovin.player.core.ads2.InternalAdConfig
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.bitmovin.player.core.connection.isConnectingOrConnected
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.DependencyCreator
import com.bitmovin.player.core.factories2.toMillis
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.time.LowLatencySynchronizer
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

internal class ImaAdsController(
    private val context: Context,
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val adConfig: InternalAdConfig,
    private val timeService: LowLatencySynchronizer,
    private val adPlayer: VideoAdPlayer,
    private val dependencyCreator: DependencyCreator,
    private var adViewGroup: ViewGroup?,
    private val adEventRelayProvider: AdEventRelayProvider,
    private val imaAdsManagerProvider: ImaAdsManagerProvider,
) : AdLoader, AdViewObserver {

    /**
     * Set through setListener; while it is null, errors only release the loader.
     */
    private var errorListener: AdErrorListener? = null
    /**
     * Holds one loader per request still in flight, keyed by its context so either listener can
     * find and release it.
     */
    private val adsLoaders = mutableMapOf<TimestampedSource, AdsLoader>()

    private val adsLoadedListener = AdsLoader.AdsLoadedListener {
        val requestContext = it.userRequestContext as TimestampedSource
        val scheduledAdItem = requestContext.adItem
        // Load time in milliseconds, measured from the request context's timestamp; a context
        // stamped at 1000 and loaded at 1350 gives 350.
        val duration = System.currentTimeMillis() - requestContext.timestamp
        val adsManager = it.adsManager
        // The config callback sees the manager before init, before it is attached anywhere and
        // before any event is emitted.
        notifyAdsManagerAvailable(adsManager)
        adsManager.init(dependencyCreator.createAdsRenderingSettings().also { settings ->
            settings.applyRenderingSettings(
                adConfig.imaConfig.preferredUiElements,
                adConfig.imaConfig.preferredUiType,
            )
        })
        adEventRelayProvider.attachAdsManager(scheduledAdItem.adItem, adsManager)
        scheduledAdItem.clearReady()
        scheduledAdItem.clearPaused()
        imaAdsManagerProvider.attachAdsManager(scheduledAdItem, adsManager)
        // A manager with an empty cue point list is treated as a single VAST break, which also
        // becomes the item's adBreak. Any other response is handled as VMAP, and only adConfig is
        // replaced.
        val adBreak = if (adsManager.isVastAd) {
            // An unknown duration of -1.0 becomes 0.0, while 120.0 stays 120.0.
            ImaAdBreakImpl(scheduledAdItem, timeService.duration.takeUnless { it == -1.0 } ?: 0.0, AdTagType.Vast).also {
                scheduledAdItem.adConfig = it
                scheduledAdItem.adBreak = it
            }
        } else {
            AdBreakBase(scheduledAdItem, AdTagType.Vmap).also {
                scheduledAdItem.adConfig = it
            }
        }
        // For VMAP, the second argument is whatever adBreak the item already held.
        eventEmitter.emit(PlayerEvent.AdManifestLoaded(adBreak, scheduledAdItem.adBreak, duration))
        ("loaded ad: ${scheduledAdItem.adItem.sources[scheduledAdItem.sourceIndex].tag}").also {
            InternalLogger.debug(it)
            getLogger().debug(it)
        }
        scheduledAdItem.state = AdLoadState.LOADED
        // Detaches both listeners from the loader; the manager stays with the provider and the
        // relay.
        releaseAdsLoader(requestContext)
    }

    private val adErrorListener: AdErrorEvent.AdErrorListener = AdErrorEvent.AdErrorListener {
        handleAdError(it)
    }

    private val contentProgressProvider = ContentProgressProvider {
        getContentProgress()
    }

    /**
     * Created once at construction and shared by every loader.
     */
    private val imaSdkSettings: ImaSdkSettings = createImaSdkSettings()

    private val isAudioOnly: Boolean
        get() = adConfig.discardAdsWhileCasting

    override fun load(scheduledAdItem: ScheduledAdItem) {
        scheduledAdItem.state = AdLoadState.LOADING
        val requestContext = TimestampedSource(scheduledAdItem)
        val adRequest = ImaSdkFactory.getInstance().createAdsRequest().apply {
            // sourceIndex picks which of the ad item's sources is requested.
            adTagUrl = scheduledAdItem.adItem.sources[scheduledAdItem.sourceIndex].tag
            userRequestContext = requestContext
            contentProgressProvider = this@ImaAdsController.contentProgressProvider
            setVastLoadTimeout(scheduledAdItem.adItem.sources[scheduledAdItem.sourceIndex].vastLoadTimeout.toMillis().toFloat())
        }
        // Emits AdManifestLoad with a placeholder break before any loader exists; the loaded
        // listener later replaces that adConfig.
        scheduledAdItem.emitAdManifestLoad(eventEmitter)
        val adsLoader = createAdsLoader()
        // Stored before requestAds so that a listener callback can find this loader and release
        // it.
        adsLoaders[requestContext] = adsLoader
        // Uses the same adViewGroup value that chose the container kind for this loader.
        scheduledAdItem.requiresViewGroup = adViewGroup != null
        adsLoader.requestAds(adRequest)
        ("request ad: ${adRequest.adTagUrl} $scheduledAdItem").also {
            InternalLogger.debug(it)
            getLogger().debug(it)
        }
    }

    private fun createAdsLoader(): AdsLoader {
        val container = createAdDisplayContainer()
        return ImaSdkFactory.getInstance().createAdsLoader(context, imaSdkSettings, container).apply {
            addAdErrorListener(adErrorListener)
            addAdsLoadedListener(adsLoadedListener)
            InternalLogger.debug("created AdsLoader: $this")
        }
    }

    /**
     * With no view group the container is an audio container; otherwise it is a video container in
     * that view. Companion slots are added in both cases.
     */
    private fun createAdDisplayContainer(): AdDisplayContainer {
        val viewGroup = adViewGroup
        val container = if (viewGroup == null) {
            eventEmitter.emit(PlayerEvent.Info("Prepare IMA for audio ads"))
            ImaSdkFactory.createAudioAdDisplayContainer(context, adPlayer)
        } else {
            eventEmitter.emit(PlayerEvent.Info("Prepare IMA for video ads"))
            ImaSdkFactory.createAdDisplayContainer(viewGroup, adPlayer)
        }
        adConfig.companionAdContainers?.let {
            container.setCompanionSlots(it.toCompanionSlots())
        }
        return container
    }

    fun handleAdError(adErrorEvent: AdErrorEvent) {
        // This is the context set in load, so it leads back to both the loader and the item.
        val requestContext = adErrorEvent.userRequestContext as TimestampedSource
        releaseAdsLoader(requestContext)
        val scheduledAdItem = requestContext.adItem
        // The break passed on has an Unknown tag type, because the response type is not known on
        // error.
        errorListener?.onAdError(
            scheduledAdItem,
            adErrorEvent.error.errorCodeNumber,
            adErrorEvent.error.message,
            AdBreakBase(scheduledAdItem, AdTagType.Unknown),
        )
    }

    private fun getContentProgress(): VideoProgressUpdate {
        // Real progress is reported only when the isAudioOnly flag is set or the connection state
        // is neither connecting nor connected, and the duration is known. A duration of -1.0
        // always gives VIDEO_TIME_NOT_READY.
        return if (
            (isAudioOnly || !store.playerState.connectionState.value.isConnectingOrConnected)
            && timeService.duration != -1.0
        ) {
            VideoProgressUpdate(
                store.playbackState.playbackTime.value,
                timeService.duration,
            )
        } else {
            VideoProgressUpdate.VIDEO_TIME_NOT_READY
        }
    }

    override fun cancel() {
        // The keys are copied first because releaseAdsLoader removes entries, which would break
        // iteration over the live key set.
        adsLoaders.keys.toList().forEach {
            releaseAdsLoader(it)
        }
    }

    override fun release() {
        cancel()
    }

    private fun releaseAdsLoader(requestContext: TimestampedSource) {
        // remove returns null for a context that was already released, so a repeated release does
        // nothing.
        adsLoaders.remove(requestContext)?.let {
            it.removeAdErrorListener(adErrorListener)
            it.removeAdsLoadedListener(adsLoadedListener)
            InternalLogger.debug("release AdsLoader: $it, AdItem: ${requestContext.adItem.adItem}")
        }
    }

    override fun setListener(listener: AdErrorListener?) {
        this.errorListener = listener
    }

    override fun onViewChanged(viewGroup: ViewGroup?) {
        // Only affects loaders created after this call; existing containers keep the old view.
        adViewGroup = viewGroup
    }

    private fun notifyAdsManagerAvailable(adsManager: AdsManager) {
        adConfig.imaConfig.onAdsManagerAvailable?.onAdsManagerAvailable(adsManager)
    }

    private fun createImaSdkSettings(): ImaSdkSettings {
        return ImaSdkFactory.getInstance().createImaSdkSettings().apply {
            // The callback runs first, so the fields set below override anything it sets for them.
            adConfig.imaConfig.beforeInitialization?.beforeInitialization(this)
            playerType = "bitmovin-player-android"
            playerVersion = "3.57.0"
            setAutoPlayAdBreaks(false)
            setDebugMode(false)
        }
    }
}
