/*
 * Pairs an integer volume level with a separate mute flag.
 */
package com.bitmovin.player.core.connection

internal data class Volume(
    val value: Int,
    val isMuted: Boolean,
)
