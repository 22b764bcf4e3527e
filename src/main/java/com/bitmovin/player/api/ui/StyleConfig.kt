/*
 * Mutable view styling whose fields mirror PlayerViewConfig's settings; its CSS and JS defaults
 * are the same asset locations UiConfig.WebUi uses.
 */
package com.bitmovin.player.api.ui

data class StyleConfig @JvmOverloads constructor(
    var isUiEnabled: Boolean = true,
    var playerUiCss: String = "file:///android_asset/bitmovinplayer-ui.css",
    var supplementalPlayerUiCss: String? = null,
    var playerUiJs: String = "file:///android_asset/bitmovinplayer-ui.js",
    var isHideFirstFrame: Boolean = false,
    var scalingMode: ScalingMode = ScalingMode.Fit,
)
