package com.bitmovin.player.api.advertising.vast

import com.bitmovin.player.api.advertising.AdData

/**
 * VAST ad data, the base the player's JSON configurator registers the IMA ad data under beside
 * [AdData]. Written from that caller: it names only the type.
 */
interface VastAdData : AdData
