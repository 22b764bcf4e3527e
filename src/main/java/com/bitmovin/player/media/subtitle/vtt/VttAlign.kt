package com.bitmovin.player.media.subtitle.vtt

/**
 * The WebVTT text alignment.
 */
enum class VttAlign {
    Start,
    Center,
    End,
}
