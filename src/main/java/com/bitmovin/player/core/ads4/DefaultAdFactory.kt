/*
 * Builds the parts of progressive ad playback from shared player services. Scheduled items wrap an
 * ad item, ad loading uses a fresh AdLoadingListener, and each ad player gets its own
 * AdPlayerListener. That listener is registered as a callback on the ad-aware player and is also
 * passed to the ProgressiveAdPlayer as its event sender. One listener instance, with one break
 * flag, therefore serves both roles.
 */
package com.bitmovin.player.core.ads4

import android.os.Handler
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.AdAwarePlayer
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.time.LowLatencySynchronizer

internal class DefaultAdFactory(
    private val eventEmitter: PlayerEventEmitter,
    private val timeService: LowLatencySynchronizer,
    private val store: PlaybackStateOwner,
    private val scopeProvider: ScopeProvider,
    private val playbackService: PlaybackService,
    private val mainHandler: Handler,
) : AdPlayerFactory {
    override fun createScheduledAdItem(adItem: AdItem): ScheduledAdItem {
        return ScheduledAdItem(adItem)
    }

    override fun createAdPlayer(
        videoAdPlayer: AdAwarePlayer,
    ): ProgressiveAdPlayer {
        val playbackListener = AdPlayerListener(videoAdPlayer, eventEmitter, timeService)
        // A new listener is created and registered on each call, so each ad player built here
        // keeps its own break state.
        videoAdPlayer.addAdPlayerCallback(playbackListener)
        return ProgressiveAdPlayer(
            adPlayer = videoAdPlayer,
            mainHandler = mainHandler,
            store = store,
            scopeProvider = scopeProvider,
            timeService = timeService,
            playbackService = playbackService,
            eventSender = playbackListener,
            eventEmitter = eventEmitter,
        )
    }

    override fun createAdLoadingListener(): AdLoadingListener {
        return AdLoadingListener()
    }
}
