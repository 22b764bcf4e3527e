/*
 * Keeps a sorted schedule of ad items and decides, as playback time moves, which ones to preload
 * through the AdLoader and which to hand to the AdPlayer. Time changes, play, first frame,
 * playback end and start all run through updateAdBreakState. That method sorts, preloads due
 * items, and then either plays due items or only recomputes adBreakActive. Items enter through
 * load and get the shared status listener. They leave the list when played, when they report
 * ERROR, when discarded during a connection, or when the schedule is cleared. release unhooks the
 * event handlers and cancels the coroutine scope.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.event.on
import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.isConnectingOrConnected
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.playback2.isActive
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.time.LowLatencySynchronizer
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class DefaultAdScheduler(
    private val playerStore: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    scopeProvider: ScopeProvider,
    private val playerConfig: PlayerConfig,
    private val timeService: LowLatencySynchronizer,
    private val adLoader: AdLoader,
    private val adPlayer: AdPlayer,
    adViewGroup: ViewGroup?,
) : AdSlotHandler, AdViewObserver {

    /**
     * The list is copy-on-write, so forEach iterates over a snapshot and the loops below can
     * remove items while iterating without failing.
     */
    private val scheduledAdItems: MutableList<ScheduledAdItem> = CopyOnWriteArrayList()
    private val comparator = TimeOffsetComparator(timeService.duration)
    private val coroutineScope = scopeProvider.createMainScope()
    /**
     * This counter only numbers AdScheduled events; because it is pre-incremented, the first
     * scheduled ad gets id 1.
     */
    private var adItemCounter = 0
    private var adBreakActive = false

    private var viewGroup: ViewGroup? = adViewGroup

    // A single listener instance, so that it can be removed again from the ad items
    private val scheduledItemListener = CueListener { adItem, adItemStatus ->
        handleAdItemStatus(adItem, adItemStatus)
    }

    init {
        eventEmitter.on<PlayerEvent.TimeChanged>(::onTimeChanged)
        eventEmitter.on<PlayerEvent.PlaybackFinished>(::onPlaybackFinished)
        eventEmitter.on<PlayerEvent.Play>(::onPlay)
        eventEmitter.on<PlayerEvent.RenderFirstFrame>(::onRenderFirstFrame)
        eventEmitter.on<PlayerEvent.PlaylistTransition>(::onPlaylistTransition)
    }

    fun clearSchedule() {
        scheduledAdItems.clear()
        adLoader.cancel()
        adBreakActive = false
        eventEmitter.emit(PlayerEvent.Info("Cleared ad schedule"))
    }

    override fun start() {
        val currentTime = playerStore.playbackState.playbackTime.value
        updateAdBreakState(currentTime)
    }

    override fun isActive(): Boolean {
        return adBreakActive
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        // Time updates run later on the main scope, while the other event handlers call
        // updateAdBreakState directly.
        coroutineScope.launch {
            updateAdBreakState(event.time)
        }
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        // At the end of playback the content duration is used as the position, so every item whose
        // offset resolves at or before the end becomes due.
        val position: Double = timeService.duration
        updateAdBreakState(position)
    }

    private fun onPlay(event: PlayerEvent.Play) {
        val position = event.time
        updateAdBreakState(position)
    }

    private fun onRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        val currentTime = playerStore.playbackState.playbackTime.value
        val playbackState = playerStore.playbackState.playback.value
        val isPlaybackActive = playbackState.isActive
        // Whether playback is active decides if due ads are played or only adBreakActive is
        // recomputed; preloading happens in both cases.
        updateAdBreakState(currentTime, isPlaybackActive)
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        // A new playlist item drops every scheduled ad and cancels pending loads.
        clearSchedule()
    }

    override fun onViewChanged(viewGroup: ViewGroup?) {
        this.viewGroup = viewGroup
    }

    override fun load(adItem: ScheduledAdItem) {
        addAdItem(adItem)
    }

    /**
     * Sorts the [scheduledAdItems] list again when the comparator's reference time changes.
     */
    private fun sortIfTimeChanged(newTime: Double) {
        if (newTime != comparator.time) {
            updateSortTime(newTime)
        }
    }

    private fun updateSortTime(newTime: Double) {
        comparator.time = newTime
        Collections.sort(scheduledAdItems, comparator)
    }

    private fun playDueAds(currentTime: Double, contentDuration: Double?) {
        scheduledAdItems.forEach { adItem ->
            if (isAdItemPlayable(adItem, currentTime, contentDuration)) {
                // Each due item stops getting status callbacks and leaves the schedule before the
                // AdPlayer receives it, so a later update cannot play it again.
                adItem.removeStatusListener(scheduledItemListener)
                scheduledAdItems.remove(adItem)
                adPlayer.load(adItem)
            }
        }
    }

    private fun removeExpiredAds(currentTime: Double, contentDuration: Double?) {
        scheduledAdItems.forEach { adItem ->
            if (ScheduledAdTiming.shouldPlay(adItem, currentTime, contentDuration)) {
                adItem.removeStatusListener(scheduledItemListener)
                adItem.state = AdLoadState.DESTROYED
                scheduledAdItems.remove(adItem)
            }
        }
    }

    fun handleAdItemStatus(adItem: ScheduledAdItem, adItemStatus: AdLoadState) {
        when (adItemStatus) {
            AdLoadState.ERROR -> removeAdItem(adItem)
            else -> {}
        }
    }

    /**
     * @param resetAdBreak if `false`, due ads are not played and the ad break state is recomputed from the schedule
     */
    private fun updateAdBreakState(
        currentTime: Double,
        resetAdBreak: Boolean = true,
        loadAds: Boolean = true,
    ) {
        // -1.0 stands for an unavailable duration
        val contentDuration = timeService.duration.takeIf { it != -1.0 }
        // While connecting or connected, nothing is preloaded or played, and adBreakActive keeps
        // its previous value.
        if (playerStore.playerState.connectionState.value.isConnectingOrConnected) {
            if (playerConfig.tweaksConfig.discardAdsWhileCasting) {
                removeExpiredAds(currentTime, contentDuration)
            }
            return
        }

        // The list is re-sorted only when a duration is known and differs from the comparator's
        // time; with a duration of -1.0 the order stays as it was.
        contentDuration?.let {
            sortIfTimeChanged(it)
        }

        if (loadAds) {
            loadDueAds(currentTime, contentDuration)
        }
        if (resetAdBreak) {
            adBreakActive = false
            playDueAds(currentTime, contentDuration)
        } else {
            // Example: with items at offsets 10 and 60 and playback at 30, this is true because
            // the first item's start has been reached.
            adBreakActive = scheduledAdItems.any { adItem ->
                ScheduledAdTiming.shouldPlay(adItem, playerStore.playbackState.playbackTime.value, timeService.duration)
            }
        }
    }

    private fun removeAdItem(adItem: ScheduledAdItem) {
        adItem.removeStatusListener(scheduledItemListener)
        scheduledAdItems.remove(adItem)
    }

    private fun addAdItem(adItem: ScheduledAdItem) {
        adItem.addStatusListener(scheduledItemListener)
        scheduledAdItems.add(adItem)

        Collections.sort(scheduledAdItems, comparator)

        val adId = ++adItemCounter
        eventEmitter.emit(PlayerEvent.AdScheduled(adId))
        // Preloads and plays ads that are already due, but only while playback is active
        val isPlaybackActive = playerStore.playbackState.playback.value.isActive
        // The active flag is passed as both resetAdBreak and loadAds. So when playback is not
        // active, the new item is neither preloaded nor played, and only adBreakActive is
        // refreshed.
        updateAdBreakState(playerStore.playbackState.playbackTime.value, isPlaybackActive, isPlaybackActive)
    }

    private fun isAdItemPlayable(
        adItem: ScheduledAdItem,
        currentTime: Double,
        contentDuration: Double?,
    ): Boolean {
        val withinReach = ScheduledAdTiming.shouldPlay(adItem, currentTime, contentDuration)
        val type = adItem.adItem.type
        // Progressive items play in any view; other types must also match the current view group,
        // which may be null.
        return withinReach && (type == AdSourceType.Progressive || adItem.matchesViewGroup(viewGroup))
    }

    private fun loadDueAds(
        currentTime: Double,
        contentDuration: Double?,
    ) {
        scheduledAdItems.forEach { adItem ->
            if (adItem.state == AdLoadState.NOT_LOADED &&
                ScheduledAdTiming.shouldPreload(adItem, currentTime, contentDuration)
            ) {
                adLoader.load(adItem)
            }
        }
    }

    override fun release() {
        eventEmitter.off(::onTimeChanged)
        eventEmitter.off(::onPlaybackFinished)
        eventEmitter.off(::onPlay)
        eventEmitter.off(::onRenderFirstFrame)
        eventEmitter.off(::onPlaylistTransition)
        coroutineScope.cancel()
        // Handlers are removed and the scope is cancelled before clearing, so no queued time
        // update runs against the emptied schedule.
        clearSchedule()
    }
}
