/*
 * Runs when an ad finishes. It records through AppUtils that the ad was shown, keyed by content
 * type followed by video id, then hides the ad overlay and stops any pending ad timer.
 */
package app.player.ui

import android.view.View
import app.billing.AppUtils
import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent
import kr.co.lanvetec.app.player.activity.PlayerActivity

class AdFinishedHandler(private val playerActivity: PlayerActivity) : (PlayerEvent.AdFinished) -> Unit {
    override fun invoke(it: PlayerEvent.AdFinished) {
        Logger.logError("PlayerEvent.AdFinished === ")
        AppUtils.setADShow(playerActivity,playerActivity.contentType+playerActivity.videoId)

        playerActivity.binding!!.adControllerLayout.visibility = View.GONE
        playerActivity.adTimer?.let {
            // 이미 실행 중인 타이머가 있다면 취소
            it.cancel()
            // Nulling the field marks that no ad timer is running, so later code can tell.
            playerActivity.adTimer = null
        }
    }
}
