/*
 * How the player view scales the video; PlayerViewConfig and StyleConfig both default to Fit.
 */
package com.bitmovin.player.api.ui

enum class ScalingMode {
    Fit,
    Stretch,
    Zoom,
}
