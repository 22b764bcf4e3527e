/*
 * Reports ad playback progress and quartiles to ad observers on each TimeChanged event. Progress
 * goes out on every event. Quartiles compare the event time's share of the duration with the 25,
 * 50 and 75 percent marks. Each mark fires once when reached and is re-armed when playback falls
 * back below it.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads2.AdPlaybackObserver

internal class AdQuartileTracker(
    private val getVideoAdPlayerCallbacks: () -> Iterable<AdPlaybackObserver>,
    private val getCurrentTime: () -> Double,
    private val getDuration: () -> Double,
) : EventListener<PlayerEvent.TimeChanged> {

    private val quartileStates =
        mutableMapOf(
            AdQuartile.FirstQuartile to false,
            AdQuartile.MidPoint to false,
            AdQuartile.ThirdQuartile to false,
        )

    @Synchronized
    override fun onEvent(event: PlayerEvent.TimeChanged) {
        getVideoAdPlayerCallbacks().forEach {
            it.onProgress(getCurrentTime(), getDuration())
        }

        // A zero duration skips the quartile checks to avoid dividing by zero; progress has
        // already been reported above.
        val duration = getDuration().takeUnless { it == 0.0 } ?: return
        val progress = event.time / duration

        for (quartile: AdQuartile in quartileStates.keys) {
            // Example: a duration of 20 and a time of 10 give 0.5, which fires the first quartile
            // and the midpoint unless they already fired. A later time of 4 (0.2) re-arms both.
            if (progress < quartile.percentage) {
                // The user has scrubbed *backward* over this quartile, notify again if relevant.
                quartileStates[quartile] = false
            } else {
                // The user has progressed over this quartile, notify.
                if (quartileStates[quartile] != true) {
                    quartileStates[quartile] = true
                    notifyQuartile(quartile)
                }
            }
        }
    }

    private fun notifyQuartile(quartile: AdQuartile) {
        getVideoAdPlayerCallbacks().forEach { observer -> observer.onQuartile(quartile) }
    }
}

/** The share of the ad's duration at which the quartile is reached. */
private val AdQuartile.percentage: Double
    get() = when (this) {
        AdQuartile.FirstQuartile -> 0.25
        AdQuartile.MidPoint -> 0.5
        AdQuartile.ThirdQuartile -> 0.75
    }
