/*
 * Plays IMA ads for the player one at a time from a FIFO queue of scheduled ad items, pausing and
 * resuming content around them and turning IMA ad events into player ad events. load() adds an
 * item to the queue, and playNextAd() takes the head whenever no item is current. Based on the
 * item's load state it then plays the ad, waits on a status listener or skips the item.
 * playCurrentAd() starts VAST ads at once and checks cue points for the others. Relay flows
 * deliver IMA events to onAdEvent, and finishAdBreak() clears the current item, reports the break
 * as finished, then plays the next ad or resumes content. All of these steps share currentAdItem,
 * the queue and several flags, and release() stops everything.
 */
package com.bitmovin.player.core.ads3

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.on
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.AdAwarePlayer
import com.bitmovin.player.core.ads2.AdLoadState
import com.bitmovin.player.core.ads2.AdPlayer
import com.bitmovin.player.core.ads2.AdViewObserver
import com.bitmovin.player.core.ads2.CueListener
import com.bitmovin.player.core.ads2.InternalAdConfig
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.bitmovin.player.core.ads2.isErrorOrDestroyed
import com.bitmovin.player.core.ads4.applyAdReplaceDuration
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.connection.isConnectingOrConnected
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.onPause as stateOnPause
import com.bitmovin.player.core.state.onPlay as stateOnPlay
import com.bitmovin.player.core.time.LowLatencySynchronizer
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.UiElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue

/**
 * Implements AdPlayer for the ad scheduler and AdViewObserver so that view-group changes reach
 * onViewChanged.
 */
internal class ImaAdPlayer(
    private val adPlayer: AdAwarePlayer,
    private val store: PlaybackStateOwner,
    private val scopeProvider: ScopeProvider,
    private val eventEmitter: PlayerEventEmitter,
    private val playerConfig: PlayerConfig,
    private val adConfig: InternalAdConfig,
    private val timeService: LowLatencySynchronizer,
    private val playbackService: PlaybackService,
    private val eventSender: AdEventSender,
    private val adEventRelayProvider: AdEventRelayProvider,
    private val adsManagerProvider: ImaAdsManagerProvider,
) : AdPlayer, AdViewObserver {

    /**
     * Set once by release(); the relay collectors check it so that events arriving afterwards are
     * dropped.
     */
    private var released = false
    /**
     * Set when IMA asks for content to pause or through requestContentPause(); finishAdBreak()
     * sends ad-break-finished only while it is set and then clears it, so a started break is
     * reported as finished once.
     */
    private var contentPauseRequested = false
    /**
     * True while a non-VAST item's cue point has been reached but IMA has not yet sent
     * AD_BREAK_READY or AD_BREAK_FETCH_ERROR; isAd() counts it, so content is not resumed in
     * between.
     */
    private var adBreakPending = false
    /**
     * The item being played; while it is null, playNextAd() may take the next item from the queue.
     */
    private var currentAdItem: ScheduledAdItem? = null
    private var adCallback: AdController? = null
    /**
     * The TAPPED handler pauses when this is true and resumes when it is false; STARTED and
     * RESUMED set it to true, PAUSED sets it to false.
     */
    private var adPaused = false

    /**
     * Set by PlaybackFinished and cleared by Play; while it is set, resumeContent() does nothing,
     * so content is not restarted after a post-roll.
     */
    private var playbackFinished = false
    /**
     * Cleared by discardAdForCasting() so that the next finishAdBreak() neither plays another ad
     * nor resumes content; that call sets it back to true, so it affects a single break.
     */
    private var resumeAllowed = true

    /**
     * Cancelled in release(), which also stops the connection-state collection and every relay
     * collector launched on it.
     */
    private val coroutineScope: CoroutineScope = scopeProvider.createMainScope("ImaPlayer")
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The queue is created without a capacity, so add() does not fail and the result of enqueueAd
     * is unused.
     */
    private val adQueue = LinkedBlockingQueue<ScheduledAdItem>()

    init {
        registerPlayerListeners()

        // Every Connecting or Connected emission discards the current ad, if there is one.
        coroutineScope.launch {
            store.playerState.connectionState.stateFlow.collect(AdStateCollector())
        }
    }

    /**
     * Reacts only to the two connecting states; any other state leaves ad playback untouched.
     */
    private inner class AdStateCollector : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            when (value) {
                ConnectionState.Connecting, ConnectionState.Connected -> {
                    discardAdForCasting()
                }
                else -> { /* no operation */
                }
            }
        }
    }

    private fun isCastingActive() = store.playerState.connectionState.value.isConnectingOrConnected

    /**
     * A null item gives a null manager without calling the provider.
     */
    private fun getAdsManager(scheduledAdItem: ScheduledAdItem?) = scheduledAdItem?.let(adsManagerProvider::getAdsManager)

    /**
     * Paired with unregisterListeners(), which removes the same function references during
     * release().
     */
    private fun registerPlayerListeners() {
        eventEmitter.on<PlayerEvent.Play>(::onPlay)
        eventEmitter.on<PlayerEvent.PlaybackFinished>(::onPlaybackFinished)
    }

    private fun unregisterListeners() {
        eventEmitter.off(::onPlay)
        eventEmitter.off(::onPlaybackFinished)
    }

    /**
     * VAST managers are destroyed completely, while others only discard the current break.
     * currentAdItem itself stays set, so callers that want to move on must clear it themselves.
     */
    private fun discardCurrentAd() {
        currentAdItem ?: return
        val adsManager = getAdsManager(currentAdItem) ?: return

        if (adsManager.isVastAd) {
            adsManager.destroy()
        } else {
            adsManager.discardAdBreak()
        }

        if (currentAdItem?.ad?.isLinear == true) {
            currentAdItem?.ad = null
        }

        currentAdItem?.adItem?.let { adItem ->
            "The IMA ad break $adItem was discarded.".also {
                getAdPlayerLogger().info(it)
                eventEmitter.emit(PlayerEvent.Info(it))
            }
        }
    }

    /**
     * Returns before touching resumeAllowed when there is no manager, so the flag is cleared only
     * when something is actually discarded.
     */
    private fun discardAdForCasting() {
        getAdsManager(currentAdItem) ?: return
        resumeAllowed = false
        discardCurrentAd()
        eventEmitter.emit(
            PlayerEvent.Warning(
                code = PlayerWarningCode.AdDiscarded,
                message = "Discarding current ad because a cast session is started. Ad playback is not supported during casting.",
            ),
        )
    }

    /**
     * An item marked ready is started at once. Otherwise its cue points are compared with the
     * playback time: if any cue point has been passed, a break is marked pending and the item is
     * released until IMA reports it ready. If none has been passed, the item is dropped and the
     * next queued ad is tried.
     */
    private fun playAdAtCuePoint(scheduledAdItem: ScheduledAdItem) {
        if (scheduledAdItem.ready) {
            scheduledAdItem.clearReady()
            startAdPlayback(scheduledAdItem)
            return
        }

        val currentTime = store.playbackState.playbackTime.value
        val duration = timeService.duration.takeIf { it != 1.0 } ?: 0.0
        val adsManager = getAdsManager(scheduledAdItem)
        // Example: with cue points [60, -1], a duration of 120 and a time of 10, both 60 and 120
        // lie ahead, so the loop ends and the next ad is tried. At a time of 70, 60 <= 70 matches
        // and the method returns early.
        for (adCuePoint in adsManager?.adCuePoints.orEmpty()) {
            // A negative cue point is treated as the content duration
            val cuePointTime = if (adCuePoint < 0) duration.toFloat() else adCuePoint
            if (cuePointTime <= currentTime) {
                // A paused item does not mark a break as pending, and its paused flag is cleared
                // so the next pass treats it normally.
                adBreakPending = !scheduledAdItem.paused
                scheduledAdItem.clearPaused()
                currentAdItem = null
                return
            }
        }
        currentAdItem = null
        playNextAd()
    }

    /**
     * Goes through the same break-ending path as CONTENT_RESUME_REQUESTED.
     */
    fun completeAd() {
        finishAdBreak()
    }

    /**
     * Makes the next finishAdBreak() send ad-break-finished even if IMA sent no
     * CONTENT_PAUSE_REQUESTED.
     */
    fun requestContentPause() {
        contentPauseRequested = true
    }

    private fun sendAdBreakEvent() {
        eventSender.onAdBreakStarted(currentAdItem?.adBreak)
    }

    /**
     * The ad controller is told about the item first; the manager's start() is then run through
     * the main-thread handler.
     */
    private fun startAdPlayback(scheduledAdItem: ScheduledAdItem) {
        val adsManager = getAdsManager(scheduledAdItem)
        adsManager ?: return

        adCallback?.load(scheduledAdItem)
        ThreadingUtil.runOnMainThread(mainHandler) {
            adsManager.start()
        }
    }

    private fun startAd(scheduledAdItem: ScheduledAdItem) {
        startAdPlayback(scheduledAdItem)
    }

    private fun enqueueAd(adItem: ScheduledAdItem): Boolean = adQueue.add(adItem)

    /**
     * Starts two collectors for the item's relay, one for events and one for errors, on the scope
     * that release() cancels.
     */
    private fun launchAdListeners(scheduledAdItem: ScheduledAdItem) {
        val relay = adEventRelayProvider.getRelay(scheduledAdItem.adItem)
        coroutineScope.launch {
            relay.adEvents.collect { adEvent ->
                if (!released) {
                    onAdEvent(scheduledAdItem, adEvent)
                }
            }
        }
        coroutineScope.launch {
            relay.adErrors.collect { adErrorEvent ->
                if (!released) {
                    onAdError(scheduledAdItem, adErrorEvent)
                }
            }
        }
    }

    /**
     * Sends pause or resume depending on the current flag, then flips the flag.
     */
    private fun toggleAdPause(scheduledAdItem: ScheduledAdItem) {
        val adsManager = getAdsManager(scheduledAdItem)
        if (adPaused) {
            adsManager?.pause()
        } else {
            adsManager?.resume()
        }
        adPaused = !adPaused
    }

    /**
     * If the current item no longer matches the new view group, its ad is discarded and a warning
     * is emitted; currentAdItem stays assigned.
     */
    override fun onViewChanged(viewGroup: ViewGroup?) {
        currentAdItem?.let { adItem ->
            if (!adItem.matchesViewGroup(viewGroup)) {
                discardCurrentAd()
                eventEmitter.emit(
                    PlayerEvent.Warning(
                        code = PlayerWarningCode.AdDiscarded,
                        message = "Discarding current ad because the ad view group changed since the ad was loaded.",
                    ),
                )
            }
        }
    }

    /**
     * Ignored during casting. Otherwise it clears the finished flag and tries to start a queued
     * ad, such as a pre-roll queued before play.
     */
    private fun onPlay(event: PlayerEvent.Play) {
        if (store.playerState.connectionState.value.isConnectingOrConnected) {
            return /* no-op */
        }
        playbackFinished = false
        playNextAd()
    }

    /**
     * Marks content as finished before trying a queued ad, so that resumeContent() will not
     * restart content after a post-roll.
     */
    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (store.playerState.connectionState.value.isConnectingOrConnected) {
            return /* no-op */
        }
        playbackFinished = true
        playNextAd()
    }

    /**
     * Reports the error with the item, the IMA error code and message, and the item's ad break as
     * the config.
     */
    private fun onAdError(scheduledAdItem: ScheduledAdItem, event: AdErrorEvent) {
        eventSender.onAdError(createAdError(scheduledAdItem.adItem, event.error, scheduledAdItem.adBreak))
    }

    private fun onAdEvent(scheduledAdItem: ScheduledAdItem, event: AdEvent) {
        InternalLogger.debug("AdEvent: $scheduledAdItem; ${event.type}")
        when (event.type) {
            // The ad break is reported as started at the moment IMA asks to pause content.
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                sendAdBreakEvent()
                contentPauseRequested = true
            }

            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                finishAdBreak()
            }

            // The item is queued again at the tail; when playNextAd() reaches it,
            // playAdAtCuePoint() starts it if its ready flag is set.
            AdEvent.AdEventType.AD_BREAK_READY -> {
                adBreakPending = false
                enqueueAd(scheduledAdItem)
                playNextAd()
            }

            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                adBreakPending = false
                finishAdBreak()
            }

            // Builds the player-side ad and checks the UI preferences before reporting the start
            // with IMA's duration and skip offset.
            AdEvent.AdEventType.STARTED -> {
                adPaused = true
                val ad: com.google.ads.interactivemedia.v3.api.Ad = event.ad
                applyAdConfig(event)
                applyUiPreferences(ad)
                eventSender.onAdStarted(ad.duration, ad.skipTimeOffset, currentAdItem)
            }

            // Only the ad is cleared, not the item; the break ends on CONTENT_RESUME_REQUESTED.
            AdEvent.AdEventType.COMPLETED -> {
                eventSender.onAdFinished(currentAdItem)
                currentAdItem?.ad = null
            }

            AdEvent.AdEventType.SKIPPED -> {
                eventSender.onAdSkipped(currentAdItem)
                currentAdItem?.ad = null
            }

            AdEvent.AdEventType.CLICKED -> {
                eventSender.onAdClicked(currentAdItem?.ad?.clickThroughUrl)
            }

            AdEvent.AdEventType.TAPPED -> {
                toggleAdPause(scheduledAdItem)
            }

            AdEvent.AdEventType.RESUMED -> {
                adPaused = true
            }

            AdEvent.AdEventType.PAUSED -> {
                adPaused = false
            }

            // Marking the item destroyed makes playNextAd() skip it if it is queued again.
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                scheduledAdItem.state = AdLoadState.DESTROYED
            }

            AdEvent.AdEventType.MIDPOINT -> {
                eventSender.onAdQuartile(AdQuartile.MidPoint)
            }

            AdEvent.AdEventType.FIRST_QUARTILE -> {
                eventSender.onAdQuartile(AdQuartile.FirstQuartile)
            }

            AdEvent.AdEventType.THIRD_QUARTILE -> {
                eventSender.onAdQuartile(AdQuartile.ThirdQuartile)
            }

            else -> { /* Do nothing */ }
        }
    }

    /**
     * Converts the IMA ad with the item's source config and emits any conversion problems as
     * warnings. A null IMA ad clears the item's ad.
     */
    private fun applyAdConfig(event: AdEvent) {
        val sourceConfig = currentAdItem?.sourceConfig
        val ad = event.ad?.let { imaAd ->
            buildAd(imaAd, sourceConfig) { message ->
                eventEmitter.emit(
                    PlayerEvent.Warning(code = PlayerWarningCode.AdvertisingGeneral, message = message),
                )
            }
        }
        currentAdItem?.ad = ad
    }

    /**
     * Applies the ad-replace duration, captures the break before clearing it, sends break-finished
     * when it was requested and notifies the player. It then continues with the next ad or content
     * unless a casting discard has blocked the resume.
     */
    private fun finishAdBreak() {
        currentAdItem?.let {
            it.applyAdReplaceDuration(
                store,
                timeService,
                playbackService,
            ) {
                eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement."))
            }
        }

        val adBreak = currentAdItem?.adBreak
        currentAdItem?.adBreak = null
        currentAdItem = null
        if (contentPauseRequested) {
            contentPauseRequested = false
            eventSender.onAdBreakFinished(adBreak)
        }
        // Called on every finish, whether or not a break was reported as started.
        adPlayer.notifyAdsCompleted()
        if (resumeAllowed) {
            playNextAd()
            // Example: if playNextAd() has just taken another queued item, isAd() is true and
            // content stays paused.
            if (!isAd()) resumeContent()
        } else {
            "Resume after ad was prevented.".also {
                getAdPlayerLogger().info(it)
                InternalLogger.debug(it)
            }
            resumeAllowed = true
        }
    }

    /**
     * Only reports whether the IMA UI matches the configured preferences; it changes nothing.
     */
    private fun applyUiPreferences(ad: com.google.ads.interactivemedia.v3.api.Ad) {
        // If the config is set to Disabled but the Ad does not support it a warning will be logged
        val isDesiredUiState = when (adConfig.imaConfig.preferredUiType) {
            ImaUiType.Disabled -> ad.isUiDisabled
            ImaUiType.Ima -> true
        }

        val desiredUiElements: Set<UiElement>? = adConfig.imaConfig.preferredUiElements
            ?.map { it.toUiElement() }
            ?.toSet()

        // Requires exact set equality: a preference of {A} against actual elements {A, B} causes a
        // warning. A null preference skips the check.
        val isDesiredUiElementsSet = desiredUiElements?.let { preferredElements ->
            val actualElements = ad.uiElements.toSet()
            preferredElements == actualElements
        } ?: true

        if (!isDesiredUiState) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.DisablingImaUiFailed,
                    message = "It is not possible to disable the IMA UI for the current Ad, but the player was configured to disabling it if possible.",
                ),
            )
        }
        if (!isDesiredUiElementsSet) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.ApplyingImaUiElementPreferenceFailed,
                    message = "It is not possible to apply the preferred IMA UI elements.",
                ),
            )
        }
    }

    fun setAdCallback(callback: AdController) {
        this.adCallback = callback
    }

    private fun createAdError(
        adItem: AdItem,
        error: AdError,
        adConfig: AdConfig?,
    ): PlayerEvent.AdError =
        PlayerEvent.AdError(
            adItem = adItem,
            code = error.errorCodeNumber,
            message = error.message,
            adConfig = adConfig,
        )

    private fun suspendContent() {
        store.stateOnPause(
            eventEmitter = eventEmitter,
            isCasting = false,
        )
    }

    /**
     * Does nothing once playback has finished.
     */
    private fun resumeContent() {
        if (playbackFinished) {
            return
        }

        store.stateOnPlay(eventEmitter = eventEmitter)
    }

    /**
     * Acts only when no item is current and the queue holds an item, so calling it repeatedly is
     * harmless.
     */
    private fun playNextAd() {
        if (currentAdItem == null && adQueue.peek() != null) {
            val scheduledAdItem = adQueue.poll()
            if (scheduledAdItem != null) {
                currentAdItem = scheduledAdItem

                // When casting and the tweak are active, the item is discarded and the method
                // recurses, once per queued item at most.
                if (isCastingActive() && playerConfig.tweaksConfig.discardAdsWhileCasting) {
                    discardCurrentAd()
                    currentAdItem = null
                    playNextAd()
                    return
                }

                val adsManager = getAdsManager(currentAdItem)

                when (scheduledAdItem.state) {
                    AdLoadState.LOADED -> {
                        // Content is paused only for VAST or ready items; a cue-point item that
                        // has not been reached leaves content running.
                        if (adsManager.isVastAd || scheduledAdItem.ready) {
                            suspendContent()
                        }
                        playCurrentAd()
                    }

                    // Content stays paused until adItemListener sees the item loaded or failed.
                    AdLoadState.NOT_LOADED, AdLoadState.LOADING -> {
                        scheduledAdItem.addStatusListener(adItemListener)
                        suspendContent()
                    }

                    // Failed or destroyed items are skipped and the next one is tried.
                    AdLoadState.ERROR, AdLoadState.DESTROYED -> {
                        currentAdItem = null
                        playNextAd()
                    }

                    else -> "playNextAd: The ad's current status is not explicitly handled: ${scheduledAdItem.state}"
                        .also {
                            InternalLogger.debug(it)
                            getAdPlayerLogger().error(it)
                        }
                }
            }
        }
    }

    /**
     * Empties the queue, marking each item destroyed.
     */
    private fun destroyQueuedAds() {
        var currentAd = adQueue.poll()
        while (currentAd != null) {
            currentAd.state = AdLoadState.DESTROYED
            currentAd = adQueue.poll()
        }
    }

    /**
     * Removes itself after a final state. A loaded item gets its relay collectors and is played; a
     * failed item is dropped for the next one. Either way, content resumes only if nothing
     * ad-related is left.
     */
    private val adItemListener = object : CueListener {
        override fun onStatusChanged(scheduledAdItem: ScheduledAdItem, adItemStatus: AdLoadState) {
            if (adItemStatus == AdLoadState.LOADED) {
                scheduledAdItem.removeStatusListener(this)
                launchAdListeners(scheduledAdItem)
                playCurrentAd()
                if (!isAd()) {
                    resumeContent()
                }
            } else if (adItemStatus.isErrorOrDestroyed()) {
                scheduledAdItem.removeStatusListener(this)
                currentAdItem = null
                playNextAd()
                if (!isAd()) {
                    resumeContent()
                }
            }
        }
    }

    /**
     * VAST ads start directly, while all others go through the cue-point check.
     */
    private fun playCurrentAd() {
        val scheduledAdItem = currentAdItem ?: return
        val adsManager = getAdsManager(scheduledAdItem)
        if (adsManager?.isVastAd == true) {
            startAd(scheduledAdItem)
        } else {
            playAdAtCuePoint(scheduledAdItem)
        }
    }

    /**
     * True while a break is pending, an item is current or items are queued.
     */
    override fun isAd(): Boolean =
        adBreakPending || currentAdItem != null || !adQueue.isEmpty()

    /**
     * Only items that are already LOADED get relay collectors here; the others get them in
     * adItemListener once they load.
     */
    override fun load(scheduledAdItem: ScheduledAdItem) {
        if (scheduledAdItem.state.isErrorOrDestroyed()) {
            InternalLogger.debug("ad is not played because it has an error or is already destroyed: $scheduledAdItem")
            return
        }

        if (scheduledAdItem.state == AdLoadState.LOADED) {
            launchAdListeners(scheduledAdItem)
        }
        enqueueAd(scheduledAdItem)
        playNextAd()
    }

    override fun pause() {
        getAdsManager(currentAdItem)?.pause()
    }

    override fun play() {
        getAdsManager(currentAdItem)?.resume()
    }

    /**
     * Stops listeners and coroutines before marking the current and queued items destroyed.
     */
    override fun release() {
        released = true
        unregisterListeners()
        coroutineScope.cancel()
        currentAdItem?.let {
            it.state = AdLoadState.DESTROYED
        }
        destroyQueuedAds()
    }

    /**
     * A linear ad's reference is dropped after the skip; the item stays current until the break
     * ends.
     */
    override fun skip() {
        currentAdItem ?: return
        val adsManager = getAdsManager(currentAdItem) ?: return
        adsManager.skip()
        if (currentAdItem?.ad?.isLinear == true) {
            currentAdItem?.ad = null
        }
    }
}
