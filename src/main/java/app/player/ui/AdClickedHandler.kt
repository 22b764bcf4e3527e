/*
 * Handles ad-click events from the player by writing one error-level log line.
 */
package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent

object AdClickedHandler : (PlayerEvent.AdClicked) -> Unit {
    override fun invoke(it: PlayerEvent.AdClicked) {
        Logger.logError("PlayerEvent.AdClicked === ")
    }
}
