package com.bitmovin.player.media.subtitle.vtt

import kotlinx.serialization.Serializable

/**
 * The WebVTT position setting: auto or a position value.
 */
@Serializable
sealed class VttPosition {
    @Serializable
    object Auto : VttPosition()

    @Serializable
    data class PositionValue(val number: Float) : VttPosition()
}
