package com.bitmovin.player.api.advertising.ima

/**
 * A base of the IMA ad configs that the player's JSON configurator registers the IMA ad break
 * under. Written from that caller: it names only the type.
 */
interface ImaAdTagConfig
