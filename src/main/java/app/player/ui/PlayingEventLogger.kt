/*
 * A function-typed listener that logs each Playing event in its string form.
 */
package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent

object PlayingEventLogger : (PlayerEvent.Playing) -> Unit {
    override fun invoke(event: PlayerEvent.Playing) {
        Logger.logError("=== PlayerEvent.Playing = $event")
    }
}
