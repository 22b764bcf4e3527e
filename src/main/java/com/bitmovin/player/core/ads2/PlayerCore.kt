/*
 * Wires ad playback into the player by building an ad-aware video player, per-type loaders and
 * players, a scheduler and an ad video view the first time an ad is scheduled, either from the
 * config schedule during construction or through scheduleAd. Emitter subscriptions filter out
 * playback events while an ad break runs, unload the ad player when it ends and pass content
 * completion on to it. The videoAdPlayer field marks whether the components exist, and the
 * lateinit components may only be touched once isActive() is true. dispose unsubscribes, releases
 * the components and flags the instance so that late callbacks do nothing.
 */
package com.bitmovin.player.core.ads2

import android.content.Context
import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.AdAwarePlayer
import com.bitmovin.player.core.connection.isConnectingOrConnected
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.DependencyCreator
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.time.LowLatencySynchronizer

internal class PlayerCore(
    private val scopeProvider: ScopeProvider,
    private val context: Context,
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val playerConfig: PlayerConfig,
    private val timeService: LowLatencySynchronizer,
    private val adPlaybackEventSender: AdPlaybackEventListener,
    private val adViewGroupHolder: AdViewContainer,
    private val advertisingFactory: AdSourceProvider
) : AdPlaybackService, AdObserverList {
    /**
     * Non-null only between initAdComponents and releaseAdComponents, and isActive() relies on it
     * as the initialization marker.
     */
    private var videoAdPlayer: AdAwarePlayer? = null
    /**
     * Set at the very end of dispose, and the event handlers check it so callbacks arriving after
     * disposal are ignored.
     */
    private var disposed = false

    private val castMediaQueueFactory = DependencyCreator()

    /**
     * Forwards loader errors as AdError events, passing null as the ad item when no scheduled item
     * is given.
     */
    private val adErrorListener: AdErrorListener = AdErrorListener { scheduledItem, code, message, data ->
        eventEmitter.emit(PlayerEvent.AdError(scheduledItem?.adItem, code, message, data))
    }

    /**
     * Receives container view changes and is filled by the video view, the scheduler and any
     * loader or player that implements AdViewObserver.
     */
    override var observers = emptyList<AdViewObserver>()
    /**
     * These four are assigned together in initAdComponents, and reading one earlier throws, which
     * is why the public methods first check isActive().
     */
    private lateinit var adLoader: AdLoader
    private lateinit var adPlayer: AdPlayer
    private lateinit var adScheduler: AdSlotHandler
    private lateinit var adViewHandler: AdVideoView

    init {
        adViewGroupHolder.viewChangeListener = ::notifyObservers
        eventEmitter.on(PlayerEvent.AdBreakStarted::class, ::onAdBreakStarted)
        eventEmitter.on(PlayerEvent.AdBreakFinished::class, ::onAdBreakFinished)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)

        // Runs during construction, so ads from the config begin loading as soon as the core
        // exists.
        scheduleAdsFromConfig()
    }

    /**
     * Renderers that also observe view changes are registered so they follow container swaps.
     */
    private fun createAdLoaders(player: AdAwarePlayer): Map<AdSourceType, AdLoader> {
        val loaders = advertisingFactory.createRendererMap(player)
            .also { loaders -> loaders.values.mapNotNull { it as? AdViewObserver }.forEach(::addObserver) }

        return loaders
    }

    private fun createAdPlayers(player: AdAwarePlayer): Map<AdSourceType, AdPlayer> {
        val players = advertisingFactory.createSourceRendererMap(player)
            .also { players -> players.values.mapNotNull { it as? AdViewObserver }.forEach(::addObserver) }

        return players
    }

    /**
     * Only the new view is passed on to the observers.
     */
    fun notifyObservers(oldView: ViewGroup?, newView: ViewGroup?) =
        observers.forEach { it.onViewChanged(newView) }

    // region Helpers

    private fun onAdBreakStarted(event: PlayerEvent.AdBreakStarted) {
        if (disposed) {
            return
        }

        // Add a filter to prevent the following playback events during ad playback from reaching the player API.
        eventEmitter.addEventFilter(::filterOutPlaybackEvents)
    }

    private fun onAdBreakFinished(event: PlayerEvent.AdBreakFinished) {
        if (disposed) {
            return
        }

        // Unload the ad player after the ad break.
        videoAdPlayer?.unload()

        // Remove the playback event filter.
        eventEmitter.removeEventFilter(::filterOutPlaybackEvents)
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (disposed) {
            return
        }

        // While a cast connection is forming or active, the ad player is not notified of content
        // completion unless discardAdsWhileCasting is enabled.
        if (store.playerState.connectionState.value.isConnectingOrConnected() &&
            !playerConfig.tweaksConfig.discardAdsWhileCasting
        ) {
            return
        }

        videoAdPlayer?.notifyContentComplete()
    }

    private fun initAdComponents() {
        // Repeated scheduleAd calls reuse the one existing set of components.
        if (isActive()) {
            return // Already initialized
        }

        // Only preferSoftwareDecodingForAds is copied into the ad player's tweaks, and every other
        // tweak keeps its default.
        val adPlayer = castMediaQueueFactory.createAdAwarePlayer(
            context,
            TweaksConfig(
                preferSoftwareDecodingForAds = playerConfig.tweaksConfig.preferSoftwareDecodingForAds
            )
        )

        // Apply current volume to ad player
        val currentVolume = store.playerState.localVolume.value
        // For example, content at volume 40 that is muted gives an ad player at volume 40 that is
        // then muted.
        adPlayer.volume = currentVolume.value

        // Mute ad if content is muted
        if (currentVolume.isMuted) {
            adPlayer.mute()
        }

        val adVideoView = castMediaQueueFactory
            .createAdVideoView(context, adPlayer, adViewGroupHolder.viewGroup)

        addObserver(adVideoView)
        adViewHandler = adVideoView

        // The loader manager wraps the per-type loader map and reports failures through
        // adErrorListener.
        adLoader = AdLoaderManager(createAdLoaders(adPlayer), eventEmitter)
            .apply { setListener(adErrorListener) }

        this.adPlayer = AdPlayerGroup(createAdPlayers(adPlayer), eventEmitter)

        // The scheduler receives the shared loader and player groups plus the container view
        // group, and it is also registered as an observer.
        adScheduler = castMediaQueueFactory.createAdScheduler(
            store,
            eventEmitter,
            scopeProvider,
            playerConfig,
            timeService,
            adLoader,
            this.adPlayer,
            adViewGroupHolder.viewGroup
        ).also { addObserver(it) }

        // Register the ad playback event listener
        adPlayer.addAdPlayerCallback(adPlaybackEventSender)

        eventEmitter.emit(PlayerEvent.Info("Initialize ad playback components"))
        // Assigned last, so isActive() turns true only after every lateinit component has been
        // set.
        videoAdPlayer = adPlayer
    }

    /**
     * Returns false after dispose even when videoAdPlayer is still set.
     */
    private fun isActive(): Boolean = !disposed && videoAdPlayer != null

    private fun releaseAdComponents() {
        if (!isActive()) {
            return
        }

        // The groups are released first, then the underlying ad player is destroyed and cleared,
        // and the view is disposed last.
        adLoader.release()
        adScheduler.release()
        adPlayer.release()

        videoAdPlayer?.destroy()
        videoAdPlayer = null
        adViewHandler.dispose()

        // A later initAdComponents call registers its new components again.
        observers = emptyList()
    }

    private fun scheduleAdsFromConfig() {
        val adItems = playerConfig.advertisingConfig.schedule
        // An empty schedule leaves the components unbuilt until scheduleAd is called.
        if (adItems.isEmpty()) {
            return
        }

        initAdComponents()
        // Items for which the factory returns no source are skipped silently.
        adItems
            .mapNotNull { advertisingFactory.createAdSource(it) }
            .forEach { adScheduler.load(it) }
    }

    /**
     * releaseAdComponents still runs here because disposed is only set afterwards, and removing
     * the filter covers disposal in the middle of an ad break.
     */
    override fun dispose() {
        adViewGroupHolder.viewChangeListener = null
        eventEmitter.off(::onAdBreakStarted)
        eventEmitter.off(::onAdBreakFinished)
        eventEmitter.off(::onPlaybackFinished)
        eventEmitter.removeEventFilter(::filterOutPlaybackEvents)
        releaseAdComponents()
        advertisingFactory.dispose()

        disposed = true
    }

    // endregion Helpers

    override val currentTime: Double get() = videoAdPlayer?.currentTime ?: 0.0

    /**
     * -1.0 means no ad player exists, while currentTime falls back to 0.0 in that case.
     */
    override val duration: Double get() = videoAdPlayer?.duration ?: -1.0

    override fun hasScheduledAd(): Boolean = isActive() && adScheduler.isActive()

    override fun isAd(): Boolean = isActive() && adPlayer.isAd()

    override val isPaused: Boolean get() = videoAdPlayer?.isPaused() ?: false

    override val isPlaying: Boolean get() = videoAdPlayer?.isPlaying() ?: false

    /**
     * Without an ad player this does nothing and returns Unit.
     */
    override fun mute() = videoAdPlayer?.mute() ?: Unit

    override fun pause() {
        if (!isActive()) {
            return
        }

        adPlayer.pause()
    }

    override fun play() {
        if (!isActive()) {
            return
        }

        adPlayer.play()
        // Playing also starts the scheduler, so pending ad slots can proceed.
        adScheduler.start()
    }

    override fun scheduleAd(adItem: AdItem) {
        // Builds the components on first use, which means scheduling an ad creates the ad player.
        initAdComponents()
        advertisingFactory
            .createAdSource(adItem)
            .let { it?.let(adScheduler::load) }
    }

    /**
     * Sets the volume directly on the ad player without the isActive() check, and does nothing
     * when no ad player exists.
     */
    override fun setVolume(volume: Int) { videoAdPlayer?.volume = volume }

    override fun skipAd() {
        if (!isActive()) {
            return
        }

        adPlayer.skip()
    }

    override fun unmute() = videoAdPlayer?.unmute() ?: Unit
}
