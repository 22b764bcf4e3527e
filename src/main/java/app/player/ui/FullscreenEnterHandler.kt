/*
 * Logs the player entering full screen at error level and changes no state.
 */
package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent

object FullscreenEnterHandler : (PlayerEvent.FullscreenEnter) -> Unit {
    override fun invoke(it: PlayerEvent.FullscreenEnter) {
        Logger.logError("=== PlayerEvent.FullscreenEnter = ")
    }
}
