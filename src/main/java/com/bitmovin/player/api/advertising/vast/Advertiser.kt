package com.bitmovin.player.api.advertising.vast

/** The VAST Advertiser of an ad: its name and id if given. */
data class Advertiser(val name: String?, val id: String?)
