/*
 * Reacts to the player's ad-manifest-loaded event by preparing the player activity for an ad. It
 * hides the bottom layout and shows the ad click control. It then sizes the player view and the ad
 * controller overlay together for the current orientation.
 */
package app.player.ui

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.billing.AppUtils
import app.billing.Logger
import com.bitmovin.player.api.event.PlayerEvent
import kr.co.lanvetec.app.player.activity.PlayerActivity

class AdManifestLoadedHandler(val activity: PlayerActivity) :
    (PlayerEvent.AdManifestLoaded) -> Unit {
    override fun invoke(it: PlayerEvent.AdManifestLoaded) {
        Logger.logError("AdManifestLoaded onClick() === ")
        activity.bottomLayout!!.visibility = View.GONE
        activity.binding!!.adcClick.visibility = View.VISIBLE
        // Orientation value 1 is portrait, so both views get the same fixed 240 dp height and the
        // ad controls line up with the video.
        if (activity.resources.configuration.orientation == 1) {
            activity.setDecorViewVerticalScreen()
            activity.binding!!.playerView!!.layoutParams.height =
                AppUtils.dpToPx(activity, 240)
            activity.binding!!.adControllerLayout.layoutParams.height =
                AppUtils.dpToPx(activity, 240)
        } else {
            activity.setDecorViewFullScreen()
            // In landscape, one MATCH_PARENT params object is shared by both views, so both fill
            // their parent.
            val layoutParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            activity.binding!!.playerView.layoutParams = layoutParams
            activity.binding!!.adControllerLayout.layoutParams = layoutParams
        }
    }
}
