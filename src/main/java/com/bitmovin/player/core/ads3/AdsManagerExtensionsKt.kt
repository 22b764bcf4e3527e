/*
 * Reports VAST only for a non-null manager whose cue point list exists and is empty.
 */
package com.bitmovin.player.core.ads3

import com.google.ads.interactivemedia.v3.api.AdsManager

internal val AdsManager?.isVastAd: Boolean
    get() = this?.let {
        adCuePoints?.size == 0
    } ?: false
