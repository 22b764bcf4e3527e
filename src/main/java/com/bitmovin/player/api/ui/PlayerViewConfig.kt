package com.bitmovin.player.api.ui

/**
 * How the player view shows the player: its user interface, whether the first frame stays hidden
 * until playback advances, and how the video is scaled.
 */
data class PlayerViewConfig @JvmOverloads constructor(
    val uiConfig: UiConfig = UiConfig.WebUi(),
    val hideFirstFrame: Boolean = false,
    val scalingMode: ScalingMode = ScalingMode.Fit,
)
