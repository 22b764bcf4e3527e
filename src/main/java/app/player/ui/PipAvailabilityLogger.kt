/*
 * A function-typed listener that logs a fixed line on each picture-in-picture availability change
 * and ignores the event's contents.
 */
package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent

object PipAvailabilityLogger : (PlayerEvent.PictureInPictureAvailabilityChanged) -> Unit{
    override fun invoke(it: PlayerEvent.PictureInPictureAvailabilityChanged) {
        Logger.logError("=== PlayerEvent.PictureInPictureAvailabilityChanged = ")
    }
}
