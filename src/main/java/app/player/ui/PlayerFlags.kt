package app.player.ui

import kr.co.lanvetec.app.player.activity.PlayerActivity
import java.util.TimerTask

/**
 * Ad progress poll scheduled on activity.adTimer every adIntervalMillis while an ad plays: each
 * tick updates the ad controller (time, seek bar, skip countdown) on the main thread.
 */
class PlayerFlags(private val activity: PlayerActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(PlayerUiTask(activity, 19))
    }
}
