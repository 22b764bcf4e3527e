package com.bitmovin.player.api.advertising.vast

/** The VAST AdSystem of an ad: the serving system's name and its version if given. */
data class AdSystem(val name: String, val version: String?)
