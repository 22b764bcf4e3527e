/*
 * Hooks the activity's shared ad event handler onto each newly available ads manager, first
 * detaching it from any previous manager so events are not handled twice.
 */
package app.player.ui

import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback
import com.google.ads.interactivemedia.v3.api.AdsManager
import kr.co.lanvetec.app.player.activity.PlayerActivity

class AdsManagerAvailableListener(private val activity: PlayerActivity) : AdsManagerAvailableCallback {
    override fun onAdsManagerAvailable(adsMgr: AdsManager) {
        if (activity.adsManager != null) {
            activity.adsManager!!.removeAdEventListener(activity.adEventHandler)
        }
        adsMgr.addAdEventListener(activity.adEventHandler)
        activity.adsManager = adsMgr
    }
}
