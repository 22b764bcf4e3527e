/*
 * Records ad details from IMA events onto the player activity; each field is written only while
 * still unset, so the first event carrying a value wins.
 */
package app.player.ui

import com.google.ads.interactivemedia.v3.api.AdEvent
import kr.co.lanvetec.app.player.activity.PlayerActivity

class AdEventHandler(private val activity: PlayerActivity) : AdEvent.AdEventListener {
    override fun onAdEvent(adEvent: AdEvent) {
        if (null == activity.savedPosition) {
            activity.savedPosition = adEvent.ad?.skipTimeOffset
        }
        if (activity.clickThroughUrl.isNullOrEmpty()) {
            // The URL is taken from the event's string form, up to the next comma; with no match
            // the field stays empty and later events retry.
            val regex = "clickThroughUrl=([^,]+)".toRegex()
            val matchResult = regex.find(adEvent.toString())
            if (matchResult != null) {
                activity.clickThroughUrl = matchResult.groups[1]?.value ?: ""
            }
        }
        if (null == activity.savedDuration) {
            activity.savedDuration = adEvent.ad?.duration
        }
    }
}
