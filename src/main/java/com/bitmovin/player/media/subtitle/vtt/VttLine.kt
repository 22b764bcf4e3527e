package com.bitmovin.player.media.subtitle.vtt

import kotlinx.serialization.Serializable

/**
 * The WebVTT line setting: auto or a line value.
 */
@Serializable
sealed class VttLine {
    @Serializable
    object Auto : VttLine()

    @Serializable
    data class LineValue(val number: Float) : VttLine()
}
