/*
 * Called by the player for each fullscreen-exit event. After logging, the activity's isFullscreen
 * reads false for any code that checks it later.
 */
package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * Leaving the player's fullscreen clears the activity's fullscreen flag.
 */
class PlayerFullscreenExitListener(private val activity: PlayerActivity) : (PlayerEvent.FullscreenExit) -> Unit {
    override fun invoke(it: PlayerEvent.FullscreenExit) {
        Logger.logError("=== PlayerEvent.FullscreenExit = ")
        activity.isFullscreen = false
    }
}
