/*
 * Singleton callback for the Bitmovin picture-in-picture exit event; all it does is write one
 * error-level log line.
 */
package app.player.ui

import com.bitmovin.player.api.event.PlayerEvent
import app.billing.Logger

object PipExitLogger : (PlayerEvent.PictureInPictureExit) -> Unit {
    override fun invoke(it: PlayerEvent.PictureInPictureExit) {
        Logger.e("=== PlayerEvent.PictureInPictureExit = ")
    }
}
