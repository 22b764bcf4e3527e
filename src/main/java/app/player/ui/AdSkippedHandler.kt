/*
 * Logs each skipped-ad event from the player and does nothing else.
 */
package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent

object AdSkippedHandler : (PlayerEvent.AdSkipped) -> Unit {
    override fun invoke(it: PlayerEvent.AdSkipped) {
        Logger.logError("PlayerEvent.AdSkipped === ")
    }
}
