package com.bitmovin.analytics.api

/**
 * Metadata attached to every sample of a player, whatever source plays.
 */
data class DefaultMetadata @JvmOverloads constructor(
    val cdnProvider: String? = null,
    val customUserId: String? = null,
    val customData: CustomData = CustomData(),
)
