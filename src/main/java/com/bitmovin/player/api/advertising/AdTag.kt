package com.bitmovin.player.api.advertising

/**
 * The URL of an ad manifest and its type.
 */
data class AdTag @JvmOverloads constructor(
    val url: String,
    val type: AdTagType = AdTagType.Vast,
)
