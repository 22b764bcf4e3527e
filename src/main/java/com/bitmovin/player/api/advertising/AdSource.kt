package com.bitmovin.player.api.advertising

/**
 * Where an ad comes from: its source type and tag URL; vastLoadTimeout in seconds.
 */
data class AdSource @JvmOverloads constructor(
    val type: AdSourceType,
    val tag: String,
    val vastLoadTimeout: Double = 8.0,
)
