package com.bitmovin.player.api.event.data

/**
 * What was sent with an impression.
 */
data class ImpressionData(
    val version: String?,
    val domain: String?,
    val key: String?,
    val platform: String?,
)
