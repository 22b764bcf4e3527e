package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdTag

/**
 * The configuration of one IMA ad break: where it plays, its tag and the fallback tags tried when
 * the tag fails.
 */
interface ImaAdBreakConfig : AdConfig {
    val id: String
    val position: String
    val skippableAfter: Double?
    val tag: AdTag
    val fallbackTags: Array<AdTag>
}
