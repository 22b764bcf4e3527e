/*
 * Keeps IMA ads managers per scheduled ad item. The controller attaches each manager once it is
 * loaded, and other code can look it up or discard it.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.google.ads.interactivemedia.v3.api.AdsManager

internal interface ImaAdsManagerProvider : Disposable {
    fun getAdsManager(scheduledAdItem: ScheduledAdItem): AdsManager?
    fun attachAdsManager(scheduledAdItem: ScheduledAdItem, adsManager: AdsManager)
    fun discardAdsManager(scheduledAdItem: ScheduledAdItem)
}
