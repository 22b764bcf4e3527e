/*
 * Single-method interface that hands over the IMA AdsManager; AdvertisingConfig and ImaConfig each
 * hold one.
 */
package com.bitmovin.player.api.advertising

import com.google.ads.interactivemedia.v3.api.AdsManager

fun interface AdsManagerAvailableCallback {
    fun onAdsManagerAvailable(adsManager: AdsManager)
}
