package com.bitmovin.player.casting.data.caf

/**
 * The source options sent to the cast receiver: whether its segment and manifest requests carry
 * credentials.
 */
internal data class CafSourceOptions(
    val withCredentials: Boolean,
    val manifestWithCredentials: Boolean,
)
