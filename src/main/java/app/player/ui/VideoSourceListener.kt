/*
 * When a video is delivered, this stores it on the activity and loads the URL of its low-quality
 * DASH source into the player.
 */
package app.player.ui

import app.billing.Logger
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import kr.co.lanvetec.app.player.activity.PlayerActivity

class VideoSourceListener(private val activity: PlayerActivity) : VideoListener() {
    override fun onVideo(video: Video) {
        PlayerActivity.sourceSelectionFilter(DeliveryType.DASH, video)
        val deliveryType = DeliveryType.DASH

        // For live or channel content, loadLowQualitySource runs before loadSource only when
        // autoPlayFlag is the string "false".
        if ((activity.contentType == "live" || activity.contentType == "channel")
            && activity.autoPlayFlag == "false"
        ) {
            activity.loadLowQualitySource(video)
        }

        activity.video = video
        // Both !! assertions throw if no low-quality DASH source is found.
        val source: Source = activity.video!!.findLowQualitySource(deliveryType)!!

        val url = source.url
        Logger.logError("onVideo Url ===> $url")
        activity.loadSource(url)
    }
}
