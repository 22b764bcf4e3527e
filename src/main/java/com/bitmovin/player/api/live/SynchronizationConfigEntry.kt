package com.bitmovin.player.api.live

/**
 * A time server the live clock is synchronised with.
 */
data class SynchronizationConfigEntry(
    val source: String,
)
