/*
 * Watches IMA ad events for scheduled ad items and writes the outcome back onto each item.
 * schedule starts one coroutine per item on a main scope; it collects that item's relay events,
 * turning a ready event into a parsed ad break and a fetch error into a player warning plus a
 * paused item. dispose cancels that scope and with it every running collection, so items scheduled
 * afterwards are not watched.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.google.ads.interactivemedia.v3.api.AdEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID

internal class ImaAdBreakMonitor(
    scopeProvider: ScopeProvider,
    private val eventEmitter: PlayerEventEmitter,
    private val imaAdEventRelayProvider: AdEventRelayProvider,
) : ImaAdBreakTranslator {
    private val mainScope = scopeProvider.createMainScope(
        "ImaAdBreakMonitor",
    )

    override fun schedule(scheduledAdItem: ScheduledAdItem) {
        mainScope.launch {
            // The relay is looked up inside the coroutine, so each call to schedule collects its
            // own event stream until that stream ends or dispose runs.
            val relay = imaAdEventRelayProvider.getRelay(scheduledAdItem.adItem)
            val events = relay.adEvents

            events.collect { event ->
                when (event.type) {
                    AdEvent.AdEventType.AD_BREAK_READY -> {
                        // The break is stored before ready is set, so code that sees ready finds
                        // the break already in place.
                        scheduledAdItem.adBreak = parseAdBreak(event.adData, scheduledAdItem.durationSeconds)
                        scheduledAdItem.ready = true
                    }

                    AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                        val warningMessage =
                            "An ad break fetch error occurred. The ad break will not play back any ads."
                        scheduledAdItemLogger.debug(
                            warningMessage
                        )
                        eventEmitter.emit(
                            PlayerEvent.Warning(
                                PlayerWarningCode.AdBreakFetchingFailed,
                                warningMessage
                            )
                        )
                        // On this path the item is only flagged paused; no ad break is assigned to
                        // it.
                        scheduledAdItem.paused = true
                    }

                    else -> {}
                }
            }
        }
    }

    private fun parseAdBreak(adData: Map<String, String>, contentDuration: Double?): ImaAdBreakImpl {
        val adBreakTimeString = adData["adBreakTime"]
        val scheduleTime = try {
            // A missing adBreakTime key counts as 0.0 and so becomes a pre-roll; an unparsable
            // value takes the same route after a warning.
            adBreakTimeString?.toDouble() ?: 0.0
        } catch (e: NumberFormatException) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.AdvertisingGeneral,
                    "Couldn't convert adBreakTime string to double. Value: 0.0"
                )
            )
            scheduledAdItemLogger.debug(
                "Couldn't convert adBreakTime string to double. Value: 0.0"
            )
            0.0
        }
        // An ad break time of 0 marks a pre-roll, -1 a post-roll.
        val (position, resolvedTime) = when {
            scheduleTime == 0.0 -> "pre" to scheduleTime
            // Without a known content duration the post-roll time becomes Double.MIN_VALUE, the
            // smallest positive double.
            scheduleTime == -1.0 -> "post" to (contentDuration ?: Double.MIN_VALUE)
            else -> String.format(Locale.ROOT, "%f", scheduleTime) to scheduleTime
        }
        // A time of 30 gives position "30.000000" and schedule time 30.0; Locale.ROOT keeps the
        // decimal separator a dot in every locale. The tag carries an empty URL with type Vast.
        return ImaAdBreakImpl(
            id = UUID.randomUUID().toString(),
            scheduleTime = resolvedTime,
            position = position,
            tag = AdTag("", AdTagType.Vast)
        )
    }

    override fun dispose() {
        mainScope.cancel()
    }
}
