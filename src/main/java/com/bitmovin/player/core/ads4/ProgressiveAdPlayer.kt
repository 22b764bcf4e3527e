/*
 * Plays scheduled ads one at a time on a separate AdAwarePlayer, pausing and resuming main content
 * through the playback state store. Items queue through load, and startNextAdItem makes one
 * current, starting it at once when LOADED or waiting for its status listener. Starting an ad
 * loads its source tag; the SourceEvent.Load handler builds the ad and break, plays, and reports
 * the break start. PlaybackFinished or skip tears the ad down and advances the queue. A cast
 * connection discards the current ad without advancing.
 */
package com.bitmovin.player.core.ads4

import com.bitmovin.player.api.event.on
import android.os.Handler
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ad.DefaultAdBreak
import com.bitmovin.player.core.ad.DefaultLinearAd
import com.bitmovin.player.core.ads.AdAwarePlayer
import com.bitmovin.player.core.ads2.AdLoadState
import com.bitmovin.player.core.ads2.AdPlayer
import com.bitmovin.player.core.ads2.CueListener
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.bitmovin.player.core.ads2.isErrorOrDestroyed
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.onPause
import com.bitmovin.player.core.state.onPlay
import com.bitmovin.player.core.time.LowLatencySynchronizer
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Queue
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

internal class ProgressiveAdPlayer(
    private val adPlayer: AdAwarePlayer,
    private val mainHandler: Handler,
    private val store: PlaybackStateOwner,
    scopeProvider: ScopeProvider,
    private val timeService: LowLatencySynchronizer,
    private val playbackService: PlaybackService,
    private val eventSender: AdPlayerListener,
    private val eventEmitter: PlayerEventEmitter,
) : AdPlayer {

    /**
     * FIFO, so ads play in the order load received them.
     */
    private val pendingAdItems: Queue<ScheduledAdItem> = LinkedBlockingQueue<ScheduledAdItem>()
    private val scope = scopeProvider.createMainScope("ProgressiveAdPlayer")

    private var currentAdItem: ScheduledAdItem? = null

    /**
     * Collects in the main scope until release cancels it, so connection changes stop being
     * observed after release.
     */
    init {
        // Ads are dropped as soon as a cast session starts connecting
        scope.launch {
            store.playerState.connectionState.stateFlow.collect { connectionState ->
                when (connectionState) {
                    ConnectionState.Connecting,
                    ConnectionState.Connected -> discardAdForCast()
                    else -> {}
                }
            }
        }
    }

    /**
     * Registered only on items that become current and removed in releaseCurrentAd, so only the
     * current item drives handleAdItemState.
     */
    private val adItemCallback = CueListener { scheduledAdItem, _ ->
        handleAdItemState(scheduledAdItem)
    }

    override fun load(scheduledAdItem: ScheduledAdItem) {
        // Rejected items never reach the queue; items that fail while queued are filtered later in
        // startNextAdItem.
        if (scheduledAdItem.state.isErrorOrDestroyed()) {
            InternalLogger.debug("ad is not played because it has an error or is already destroyed: $scheduledAdItem")
            return
        }

        enqueueAdItem(scheduledAdItem)
        // Does nothing while another item is current; the new item then waits until that one
        // stops.
        startNextAdItem()
    }

    private fun enqueueAdItem(adItem: ScheduledAdItem) {
        pendingAdItems.add(adItem)
    }

    override fun skip() {
        if (!isAd()) {
            return
        }

        adPlayer.postPause(mainHandler)
        stopCurrentAd()
    }

    /**
     * True only after prepareAdBreak has attached an ad, which happens once the ad source loaded;
     * until then skip, pause and play do nothing.
     */
    override fun isAd(): Boolean {
        return getCurrentAd() != null
    }

    override fun pause() {
        if (!isAd()) return

        adPlayer.postPause(mainHandler)
    }

    override fun play() {
        if (!isAd()) return

        adPlayer.postPlay(mainHandler)
    }

    override fun release() {
        scope.cancel()
    }

    // --- casting ---

    private fun discardAdForCast() {
        if (!isAd()) return

        adPlayer.postPause(mainHandler)
        eventEmitter.emit(
            PlayerEvent.Warning(
                code = PlayerWarningCode.AdDiscarded,
                message = "Discarding current ad because a cast session is started. Ad playback is not supported during casting.",
            ),
        )
        // With startNext false, no queued ad starts and content is not resumed here; queued items
        // stay in pendingAdItems.
        stopCurrentAd(startNext = false)
    }

    // --- internal ---
    private fun getCurrentAd(): Ad? = currentAdItem?.ad

    // --- playback control ---
    private fun stopCurrentAd(startNext: Boolean = true) {
        val adItem = currentAdItem ?: return

        // Unregistered first so the finished ad's player events no longer reach this item.
        adPlayer.off(adItem.getErrorForwarder())
        adPlayer.off(::onPlaybackFinished)

        // Runs while the item still holds its ad and ad break; releaseCurrentAd below clears both
        // and marks the item DESTROYED.
        adItem.applyAdReplaceDuration(
            store = store,
            timeService = timeService,
            playbackService = playbackService,
            onApplied = { eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement.")) },
        )

        releaseCurrentAd()
        eventSender.finishAdBreak(adItem)
        adPlayer.notifyAdsCompleted()

        // Skipped for cast discards; otherwise the queue advances and showContent runs whenever
        // isAd then reports false.
        if (startNext) {
            startNextAdItem()
            if (!isAd()) {
                showContent()
            }
        }
    }

    // --- queue & content handling ---
    fun handleAdItemState(adItem: ScheduledAdItem) {
        val loadState = adItem.state
        when {
            loadState == AdLoadState.LOADED -> {
                hideContent()
                postStartAd(adPlayer, adItem)
            }
            loadState.isErrorOrDestroyed() -> {
                releaseCurrentAd()
                startNextAdItem()
                if (!isAd()) {
                    showContent()
                }
            }
            else -> Unit
        }
    }

    private fun releaseCurrentAd() {
        val adItem = currentAdItem ?: return
        adItem.removeStatusListener(adItemCallback)
        adPlayer.off(adItem.getErrorForwarder())
        adItem.clearErrorListeners()
        // Must run before currentAdItem is set to null, because clearAdItemReferences works on
        // currentAdItem.
        clearAdItemReferences()
        adItem.state = AdLoadState.DESTROYED
        currentAdItem = null
    }

    private fun postStartAd(player: AdAwarePlayer, adItem: ScheduledAdItem) {
        // Posting defers listener registration and loadUrl to the main handler's thread.
        mainHandler.post {
            startAdPlayback(player, adItem)
        }
    }

    private fun startAdPlayback(player: AdAwarePlayer, adItem: ScheduledAdItem) {
        // The Load listener is removed in resumeAdAfterSourceLoad; the PlaybackFinished and error
        // listeners stay until stopCurrentAd or releaseCurrentAd.
        player.on<SourceEvent.Load>(::onSourceLoad)
        player.on<PlayerEvent.PlaybackFinished>(::onPlaybackFinished)
        player.on(PlayerEvent.Error::class.java, adItem.getErrorForwarder())
        player.loadUrl(adItem.getSourceTag())
    }

    private fun hideContent() {
        store.onPause(eventEmitter, isCasting = false)
    }

    private fun showContent() {
        store.onPlay(eventEmitter)
    }

    private fun startNextAdItem() {
        // Only one item is current at a time; later items wait in pendingAdItems.
        if (currentAdItem != null) return

        val adItem = pendingAdItems.poll()
        if (adItem != null) {
            when (adItem.state) {
                AdLoadState.LOADED -> {
                    adItem.addStatusListener(adItemCallback)
                    hideContent()
                    postStartAd(adPlayer, adItem)
                }
                AdLoadState.NOT_LOADED,
                AdLoadState.LOADING -> {
                    adItem.addStatusListener(adItemCallback)
                }
                AdLoadState.ERROR,
                AdLoadState.DESTROYED -> {
                    adItem.removeStatusListener(adItemCallback)
                    // Recurses past failed items until a usable item or an empty queue; return
                    // keeps the skipped item from becoming current.
                    startNextAdItem()
                    return
                }
                else -> Unit
            }

            // NOT_LOADED and LOADING items also become current here, holding the queue until their
            // listener reports LOADED or an error.
            currentAdItem = adItem
        }
    }

    private fun clearAdItemReferences() {
        currentAdItem?.let {
            it.ad = null
            it.adBreak = null
        }
    }

    private fun prepareAdBreak() {
        currentAdItem?.let { adItem ->
            val adBreakId = UUID.randomUUID().toString()
            val ad = DefaultLinearAd(
                duration = adPlayer.duration,
                id = adBreakId,
                mediaFileUrl = adItem.getSourceTag(),
            )
            adItem.ad = ad
            adItem.adBreak = DefaultAdBreak(
                id = adBreakId,
                scheduleTime = adItem.resolveContentDuration(timeService.duration),
                ads = listOf(ad),
                replaceContentDuration = adItem.adConfig?.replaceContentDuration,
            )
        }
    }

    // --- event handling ---
    private fun onSourceLoad(event: SourceEvent.Load) {
        resumeAdAfterSourceLoad()
    }

    private fun resumeAdAfterSourceLoad() {
        // prepareAdBreak runs first so isAd becomes true and the item carries its ad and break
        // when startAdBreak receives it; removing the Load listener keeps a later source load from
        // building a new break.
        prepareAdBreak()
        adPlayer.off(::onSourceLoad)
        adPlayer.postPlay(mainHandler)
        currentAdItem?.let {
            eventSender.startAdBreak(it)
        }
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        // Ignores a finish that arrives before an ad is attached, as when the ad source never
        // reported Load.
        if (!isAd()) return

        stopCurrentAd()
    }
}
