package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdBreak

/**
 * An IMA ad break; [currentFallbackIndex] is the index of the fallback tag in use, null for the
 * main tag.
 */
interface ImaAdBreak : AdBreak, ImaAdBreakConfig {
    val currentFallbackIndex: Int?
}
