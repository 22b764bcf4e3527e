package app.player.ui

import android.widget.SeekBar
import app.billing.Logger
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * Player seek bar: while dragging the controls stay up and the time label follows the thumb;
 * on release the player seeks (or time-shifts in live DVR) to the thumb's position.
 */
class PlayerSeekBarListener(private val activity: PlayerActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser && (activity.contentType != "live" && activity.contentType != "channel" || !activity.isDvr)) {
            activity.currentTimeText.text = PlayerActivity.formatTime(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        activity.uiHandler.removeCallbacks(activity.hideControlsRunnable)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        Logger.logError("onStopTrackingTouch === " + seekBar.progress)
        activity.seekOrTimeShift(activity.player, seekBar.progress, seekBar)
        activity.uiHandler.postDelayed(activity.hideControlsRunnable, activity.delayMillis.toLong())
    }
}
