package com.bitmovin.player.media.subtitle.vtt

/**
 * The WebVTT position alignment.
 */
enum class VttPositionAlign {
    LineLeft,
    Center,
    LineRight,
    Auto,
}
