/*
 * Adds an ad to an ad break's list when that list can be cast to a mutable list, skipping
 * duplicates.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.base.internal.logging.InternalLogger

internal fun AdBreak.addAd(ad: Ad) {
    val ads = this.ads as? MutableList<Ad>
    if (ads == null) {
        InternalLogger.debug("Tried to alter the ads of an AdBreak which is not mutable.")
        return
    }
    // Checks equality first so the same ad is never added twice.
    if (!ads.contains(ad)) {
        ads.add(ad)
    }
}
