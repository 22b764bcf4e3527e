package com.bitmovin.player.api.advertising

/**
 * A base of the ad configs that the player's JSON configurator registers the IMA ad break under.
 * Written from that caller: it names only the type.
 */
interface AdTagConfig
