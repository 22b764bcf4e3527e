package com.bitmovin.player.api.advertising.vast

/** The VAST Pricing of an ad: its value, pricing model and currency if given. */
data class AdPricing(val value: String?, val model: String?, val currency: String?)
