package com.bitmovin.player.api.advertising.vast

/** The VAST Creative of an ad: its id, its ad id and its UniversalAdId. */
data class Creative(val id: String?, val adId: String?, val universalAdId: UniversalAdId?)
