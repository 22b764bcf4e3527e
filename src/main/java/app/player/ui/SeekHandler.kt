package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent

/**
 * Logs the start of each player seek at error level and does nothing else.
 */
object SeekHandler : (PlayerEvent.Seek) -> Unit {
    override fun invoke(it: PlayerEvent.Seek) {
        Logger.logError("=== PlayerEvent.Seek = ")
    }
}
