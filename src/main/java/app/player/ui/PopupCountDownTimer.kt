/*
 * Counts down from millisInFuture in one-second steps, then stops playback and shows a dialog
 * chosen by the user flags in ApplicationActivity. onTick writes the remaining milliseconds into
 * activity.playbackTime. onFinish halts whichever view is showing content, closes any open dialog
 * and in most cases stores the new dialog in activity.messageDialog.
 */
package app.player.ui

import android.os.CountDownTimer
import android.view.View
import app.dialog.ButtonAction
import app.dialog.MessageBox
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.activity.PlayerActivity
import app.billing.AppUtils
import app.billing.Logger

/**
 * The countdown begins only once start() is called on the instance, as with any CountDownTimer.
 */
class PopupCountDownTimer(val activity: PlayerActivity, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        Logger.e("onFinish() === ")

        // A visible playerView means the player is paused and bottomLayout hidden; otherwise
        // bypassWebview is reset to about:blank.
        if (activity.binding!!.playerView.visibility == View.VISIBLE) {
            activity.bottomLayout!!.visibility = View.GONE
            activity.player.pause()
        } else {
            activity.binding!!.bypassWebview.loadUrl("about:blank")
        }

        // Any dialog still showing is closed first, so the one created below replaces it.
        if (activity.messageDialog != null && activity.messageDialog!!.isShowDlg) {
            activity.messageDialog!!.dismissDlg()
        }

        // The flags are checked in order, so isNpmUser takes priority over isFreeUser and
        // isSKTuniUser. For live content with isNpmMykUser set, a true
        // checkMykListForLive(homeTeamId, awayTeamId) gives dialog 210. Otherwise gameType "2"
        // picks message 08 and any other value picks message 07.
        if (ApplicationActivity.isNpmUser) {
            if (activity.contentType == "live") {
                activity.messageDialog = if (ApplicationActivity.isNpmMykUser) {
                    if (AppUtils.checkMykListForLive(activity.homeTeamId, activity.awayTeamId)) {
                        MessageBox.showMessageBox(activity, activity, 210, R.string.myk_can_title_01, R.string.myk_can_msg_06, ButtonAction.CLOSE_SETTING2_NPMMYK)
                    } else if (activity.gameType == "2") {
                        MessageBox.showMessageBox(activity, activity, 110, R.string.myk_can_title_03, R.string.myk_can_msg_08, ButtonAction.CLOSE_GOTOBUY_NPM)
                    } else {
                        MessageBox.showMessageBox(activity, activity, 110, R.string.myk_can_title_03, R.string.myk_can_msg_07, ButtonAction.CLOSE_GOTOBUY_NPM)
                    }
                } else {
                    MessageBox.showMessageBox(activity, activity, 110, R.string.player_clip_popup_title, R.string.player_nm_popup_live_msg, ButtonAction.CLOSE_GOTOBUY_NPM)
                }
            } else {
                activity.messageDialog = MessageBox.showMessageBox(activity, activity, 110, R.string.player_clip_popup_title, R.string.player_nm_popup_msg, ButtonAction.CLOSE_GOTOBUY_NPM)
            }
        } else if (ApplicationActivity.isFreeUser) {
            activity.messageDialog = MessageBox.showMessageBox(activity, activity, 103, R.string.player_clip_popup_title, R.string.player_clip_popup_msg, ButtonAction.CLOSE_GOTOBUY)
        } else if (ApplicationActivity.isSKTuniUser) {
            activity.messageDialog = MessageBox.showMessageBox(activity, activity, 103, R.string.player_clip_popup_title, R.string.player_popup_upgrade_msg, ButtonAction.CLOSE)
        } else {
            activity.messageDialog = MessageBox.showMessageBox(activity, activity, 103, R.string.player_clip_popup_title, R.string.player_clip_popup_msg2, ButtonAction.CLOSE_GOTOBUYCHANGE)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        Logger.e("onTick() === $millisUntilFinished")
        // This keeps playbackTime equal to the time left. For example, about three ticks into a
        // 60,000 ms timer it holds roughly 57,000.
        activity.playbackTime = millisUntilFinished
    }

}
