package com.bitmovin.player.media.subtitle.vtt

/**
 * The WebVTT writing direction; Unset for horizontal text.
 */
enum class VttVertical {
    Unset,
    LeftToRight,
    RightToLeft,
}
