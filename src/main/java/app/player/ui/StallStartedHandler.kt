/*
 * Logs each stall-start player event it receives through Logger.logError and does nothing else.
 */
package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent

object StallStartedHandler : Function1<PlayerEvent.StallStarted, Unit> {
    override fun invoke(event : PlayerEvent.StallStarted) {
        Logger.logError("=== PlayerEvent.StallStarted = $event")
    }

}
