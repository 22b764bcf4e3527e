package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * A player error stops the loading indicator and shows the cannot-play layout (PlayerUiTask
 * code 20) on the main thread.
 */
class PlayerErrorListener(private val activity: PlayerActivity) : (PlayerEvent.Error) -> Unit {
    override fun invoke(it: PlayerEvent.Error) {
        Logger.logError("=== PlayerEvent.Error = " + it.code + " " + it.message)
        activity.runOnUiThread {
            activity.stopLoading()
            PlayerUiTask(activity, 20).run()
        }
    }
}
