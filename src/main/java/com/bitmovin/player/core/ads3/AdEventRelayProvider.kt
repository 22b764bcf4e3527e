package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.Disposable
import com.google.ads.interactivemedia.v3.api.AdsManager

/**
 * Provides [ImaAdEventRelay] for a given [AdItem]
 */
interface AdEventRelayProvider : Disposable {

    /** Retrieves an [ImaAdEventRelay] for the given [AdItem] */
    fun getRelay(adItem: AdItem): ImaAdEventRelay

    /**
     * Replaces any AdsManager already attached for this AdItem, and its events stop reaching the
     * relay.
     */
    fun attachAdsManager(adItem: AdItem, adsManager: AdsManager)
}
