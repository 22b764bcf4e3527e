/*
 * Turns ad playback into player events. startAdBreak emits break-start and ad-start events and
 * opens the break, and finishAdBreak emits ad-finish and break-finish events and closes it.
 * Quartiles are forwarded only while a break is open. The adBreakActive flag, guarded by the
 * object's lock, links these calls, so finishAdBreak emits nothing unless startAdBreak came first.
 */
package com.bitmovin.player.core.ads4

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.ads2.AdPlaybackObserver
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.time.LowLatencySynchronizer

/**
 * Emits ad break, ad and quartile events for ads played by the given ad player.
 */
internal class AdPlayerListener(
    private val adPlayer: Player,
    private val eventEmitter: PlayerEventEmitter,
    private val timeService: LowLatencySynchronizer,
) : AdPlaybackObserver {

    // Whether an ad break was started and not yet finished
    private var adBreakActive = false

    @Synchronized
    fun startAdBreak(scheduledAdItem: ScheduledAdItem) {
        val currentDuration = timeService.duration
        val adItemPosition = scheduledAdItem.adItem.position

        eventEmitter.emit(PlayerEvent.AdBreakStarted(scheduledAdItem.adBreak))
        // Uses the ad player's current duration and the item's content duration, resolved against
        // the time service value read above.
        eventEmitter.emit(
            PlayerEvent.AdStarted(
                AdSourceType.Progressive,
                scheduledAdItem.ad?.clickThroughUrl,
                0,
                adPlayer.duration,
                scheduledAdItem.resolveContentDuration(currentDuration),
                adItemPosition,
                0.0,
                scheduledAdItem.ad,
            ),
        )

        adBreakActive = true
    }

    @Synchronized
    fun finishAdBreak(scheduledAdItem: ScheduledAdItem) {
        // A repeat call after the break has finished emits nothing.
        if (!adBreakActive) return

        eventEmitter.emit(PlayerEvent.AdFinished(scheduledAdItem.ad))
        eventEmitter.emit(PlayerEvent.AdBreakFinished(scheduledAdItem.adBreak))

        adBreakActive = false
    }

    @Synchronized
    override fun onQuartile(quartile: AdQuartile) {
        // The super call runs even outside a break, and only the event emission is gated.
        super.onQuartile(quartile)
        if (!adBreakActive) return
        eventEmitter.emit(PlayerEvent.AdQuartile(quartile))
    }
}
