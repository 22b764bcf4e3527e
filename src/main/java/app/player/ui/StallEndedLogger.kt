/*
 * Writes each stall-ended player event to the app Logger for debugging; no player state is
 * changed.
 */
package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent

/**
 * PlayerEvent.StallEnded — debug logging for stall end.
 */
object StallEndedLogger : (PlayerEvent.StallEnded) -> Unit {
    override fun invoke(event: PlayerEvent.StallEnded) {
        Logger.e("=== PlayerEvent.StallEnded = $event")
    }
}
