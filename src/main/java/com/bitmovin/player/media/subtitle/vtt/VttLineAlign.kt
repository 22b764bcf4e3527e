package com.bitmovin.player.media.subtitle.vtt

/**
 * The WebVTT line alignment.
 */
enum class VttLineAlign {
    Start,
    Center,
    End,
}
