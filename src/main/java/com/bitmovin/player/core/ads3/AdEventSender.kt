/*
 * Tracks whether an ad break or an ad is active and emits the matching player ad events, dropping
 * or adding events so listeners always see a break start before an ad and no stray finish or
 * quartile events. A fallback ad started through startFallbackAd emits AdStarted at once and
 * raises a counter. Each later onAdStarted from the ad source uses up one count instead of
 * emitting a duplicate. The compensate methods forward events only while that counter is non-zero.
 * Methods that touch the state or the counter are synchronized, so both change together.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.time.LowLatencySynchronizer

internal open class AdEventSender(
    private val eventEmitter: PlayerEventEmitter,
    private val timeService: LowLatencySynchronizer,
) {
    /**
     * None means no break is open, AdBreak means a break is open with no ad playing, and Ad means
     * an ad is playing inside a break.
     */
    enum class AdState { None, AdBreak, Ad }

    /**
     * Counts pending fallback ads. We emit events ourselves when a fallback ad has
     * been started until the ad source catches up and emits their first event. To avoid
     * duplicated events we only emit an AdStarted event when the fallbackAdStarted
     * counter is 0.
     */
    private var fallbackAdStartedCount = 0
    /**
     * onAdFinished and onAdQuartile read this, so events reach listeners only while it is Ad.
     */
    private var state = AdState.None

    fun onAdClicked(url: String?) {
        eventEmitter.emit(PlayerEvent.AdClicked(url))
    }

    @Synchronized
    fun onAdSkipped(scheduledAdItem: ScheduledAdItem?) {
        // Falling back to AdBreak makes a later onAdFinished for the skipped ad a no-op, because
        // that method requires the Ad state.
        state = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdSkipped(scheduledAdItem?.ad))
    }

    @Synchronized
    fun startFallbackAd(
        adDuration: Double,
        skipTimeOffset: Double,
        scheduledAdItem: ScheduledAdItem?,
    ): Boolean {
        // A fallback ad is refused while a break or ad is active. AdPlaybackHandler pauses content
        // only when this returns true.
        if (state != AdState.None) return false

        // Each fallback start is paired with one later onAdStarted from the ad source, which
        // decrements this count.
        fallbackAdStartedCount++
        InternalLogger.debug("increment fallbackAdStarted counter: $fallbackAdStartedCount")

        emitAdStarted(adDuration, skipTimeOffset, scheduledAdItem)

        return true
    }

    @Synchronized
    fun onAdError(errorEvent: PlayerEvent.AdError) {
        // An error ends the current ad but keeps the break open, so a later AdBreakFinished is
        // still emitted.
        state = AdState.AdBreak
        eventEmitter.emit(errorEvent)
    }

    @Synchronized
    fun onAdBreakStarted(adBreak: AdBreak?) {
        state = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdBreakStarted(adBreak))
    }

    @Synchronized
    fun onAdBreakFinished(adBreak: AdBreak?) {
        // Make sure that we only emit this event when we have emitted an AdBreakStarted event previously.
        if (state == AdState.None) {
            InternalLogger.debug("suppressed AdBreakFinished event, because no ad is playing")
            return
        }

        // Resetting to None lets the next startFallbackAd succeed and makes a repeated
        // AdBreakFinished a no-op.
        state = AdState.None
        eventEmitter.emit(PlayerEvent.AdBreakFinished(adBreak))
    }

    @Synchronized
    fun onAdStarted(
        adDuration: Double,
        skipTimeOffset: Double,
        scheduledAdItem: ScheduledAdItem?,
    ) {
        // If AdStarted arrived while a fallback-ad is playing, swallow the event
        if (fallbackAdStartedCount > 0) {
            // Example: after two fallback starts the count is 2, so the next two onAdStarted calls
            // are swallowed and the third one emits.
            fallbackAdStartedCount--
            InternalLogger.debug("decrement fallbackAdStarted counter: $fallbackAdStartedCount")
            return
        }

        emitAdStarted(adDuration, skipTimeOffset, scheduledAdItem)
    }

    @Synchronized
    fun compensateMissingAdFinished(scheduledAdItem: ScheduledAdItem?): Boolean {
        // The count is not changed here. It only reports that a fallback ad is pending, and the
        // caller uses true to complete the ad player.
        if (fallbackAdStartedCount == 0) return false

        InternalLogger.debug("compensate for missing AdFinished event")
        // This can still be suppressed if the state is not Ad, yet the method returns true anyway.
        onAdFinished(scheduledAdItem)

        return true
    }

    @Synchronized
    fun onAdFinished(scheduledAdItem: ScheduledAdItem?) {
        // Relies on the actual state rather than on the fallbackAdStarted counter.
        if (state != AdState.Ad) {
            InternalLogger.debug("suppressed AdFinished event because no ad is playing")
            return
        }

        state = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdFinished(scheduledAdItem?.ad))
    }

    @Synchronized
    fun compensateMissingAdQuartile(quartile: AdQuartile): Boolean {
        if (fallbackAdStartedCount == 0) return false

        InternalLogger.debug("compensate missing AdQuartile event")
        onAdQuartile(quartile)

        return true
    }

    @Synchronized
    fun onAdQuartile(quartile: AdQuartile) {
        // Quartiles that arrive between ads or outside a break are dropped.
        if (state != AdState.Ad) {
            InternalLogger.debug("suppressed AdQuartile event, because no ad is playing")
            return
        }
        eventEmitter.emit(PlayerEvent.AdQuartile(quartile))
    }

    private fun emitAdStarted(
        adDuration: Double,
        skipTimeOffset: Double,
        scheduledAdItem: ScheduledAdItem?,
    ) {
        // If an ad starts with no open break, AdBreakStarted is emitted first. The call re-enters
        // the same lock, which is allowed because the monitor is reentrant.
        if (state == AdState.None) {
            InternalLogger.debug("compensate for missing AdBreakStartedEvent")
            onAdBreakStarted(scheduledAdItem?.adBreak)
        }
        // The state becomes Ad even when the item is null. In that case no AdStarted is emitted,
        // but later finish and quartile events pass.
        state = AdState.Ad

        if (scheduledAdItem == null) return

        // A timeline duration of -1.0 is replaced by 0.0 before the content duration is resolved.
        val originalTimelineDuration = timeService.duration
            .takeIf { it != -1.0 }
            ?: 0.0

        val contentDuration = scheduledAdItem.resolveContentDuration(originalTimelineDuration)
        val adPosition = scheduledAdItem.adItem.position

        val event = PlayerEvent.AdStarted(
            AdSourceType.Ima,
            null,
            0,
            adDuration,
            contentDuration,
            adPosition,
            skipTimeOffset,
            scheduledAdItem.ad,
        )
        eventEmitter.emit(event)
    }
}
