/*
 * Turns a double tap on the player into a seek: the tap's horizontal position picks forward or
 * backward, and seeking is skipped for live or channel content unless isDvr is set.
 */
package app.player.ui

import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import app.billing.Logger
import kr.co.lanvetec.app.player.activity.PlayerActivity

class PlayerDoubleTapListener(
    private val handler: Handler,
    task: PlayerUiTask,
    private val playerActivity: PlayerActivity
) : GestureDetector.OnDoubleTapListener {
    private val hideControlsTask: Runnable = task
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        Logger.logError("onDoubleTap() === " + e.x)
        // Cancels a pending hideControlsTask on this handler, such as the one onSingleTapUp posts
        // with a 500 ms delay when both listeners get the same handler and task.
        handler.removeCallbacks(hideControlsTask)
        if (playerActivity.video == null) {
            return false
        }
        if (!(playerActivity.contentType == "live" || playerActivity.contentType == "channel") || playerActivity.isDvr
        ) {
            // Integer half of the view width splits the screen: with a width of 1080, x = 600
            // seeks forward and x = 540 seeks backward.
            if (e.x > playerActivity.binding!!.playerView.width / 2) {
                Logger.logError("onDoubleTap() === ")
                if (playerActivity.fastForwardButton != null) playerActivity.seekForward()
            } else {
                Logger.logError("onDoubleTap() === ")
                if (playerActivity.bottomIconView != null) playerActivity.seekBackward()
            }
        }
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }
}
