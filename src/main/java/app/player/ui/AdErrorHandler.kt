/*
 * When the player reports an ad error, this logs it, hides the ad control overlay, skips the ad
 * and resumes playback at once.
 */
package app.player.ui

import android.view.View
import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent
import kr.co.lanvetec.app.player.activity.PlayerActivity

class AdErrorHandler(private val playerActivity: PlayerActivity) : (PlayerEvent.AdError) -> Unit {
    override fun invoke(it: PlayerEvent.AdError) {
        Logger.logError("PlayerEvent.AdError === ")

        playerActivity.binding!!.adControllerLayout.visibility = View.GONE
        playerActivity.player.skipAd()
        playerActivity.player.play()
    }
}
