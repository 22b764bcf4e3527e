package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent

/**
 * Logs each completed player seek at error level and has no other effect.
 */
object SeekedHandler : (PlayerEvent.Seeked) -> Unit {
    override fun invoke(it: PlayerEvent.Seeked) {
        Logger.logError("=== PlayerEvent.Seeked = ")
    }
}
