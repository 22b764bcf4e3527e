/*
 * Merges a StyleConfig into a PlayerViewConfig field by field. A field that still equals the value
 * in a freshly built PlayerViewConfig takes the StyleConfig value, and a field that differs from
 * that default is kept.
 */
package com.bitmovin.player.ui.web.bridge

import com.bitmovin.player.api.ui.PlayerViewConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.api.ui.UiConfig

private val defaultConfig = PlayerViewConfig()

internal fun PlayerViewConfig.applyStyle(styleConfig: StyleConfig?): PlayerViewConfig {
    // With no style, the receiver is returned unchanged, including its uiConfig.
    if (styleConfig == null) {
        return this
    }

    // If hideFirstFrame is left at its default, styleConfig.isHideFirstFrame decides. A value set
    // explicitly but equal to the default is also replaced.
    val hideFirstFrameBool = if (hideFirstFrame == defaultConfig.hideFirstFrame) {
        styleConfig.isHideFirstFrame
    } else {
        hideFirstFrame
    }

    val scalingModeValue = if (scalingMode == defaultConfig.scalingMode) {
        styleConfig.scalingMode
    } else {
        scalingMode
    }

    return copy(
        uiConfig = uiConfig.mergeUiConfig(styleConfig),
        hideFirstFrame = hideFirstFrameBool,
        scalingMode = scalingModeValue,
    )
}

private fun UiConfig.mergeUiConfig(styleConfig: StyleConfig): UiConfig {
    // A style with the UI turned off yields Disabled, even when the receiver holds a WebUi config.
    if (!styleConfig.isUiEnabled) {
        return UiConfig.Disabled
    }

    val defaultUiConfig = defaultConfig.uiConfig
    // CSS and JS locations are merged only when the default uiConfig is WebUi. Otherwise the
    // receiver is returned as is.
    return when (defaultUiConfig) {
        is UiConfig.Disabled -> this
        is UiConfig.WebUi -> this.mergeWebUi(styleConfig, defaultUiConfig)
    }
}

private fun UiConfig.mergeWebUi(styleConfig: StyleConfig, defaultUiConfig: UiConfig.WebUi): UiConfig {
    return when (this) {
        is UiConfig.WebUi -> copy(
            cssLocation = if (cssLocation == defaultUiConfig.cssLocation) {
                styleConfig.playerUiCss
            } else {
                cssLocation
            },
            supplementalCssLocation = if (supplementalCssLocation == defaultUiConfig.supplementalCssLocation) {
                styleConfig.supplementalPlayerUiCss
            } else {
                supplementalCssLocation
            },
            jsLocation = if (jsLocation == defaultUiConfig.jsLocation) {
                styleConfig.playerUiJs
            } else {
                jsLocation
            },
        )
        is UiConfig.Disabled -> this
    }
}
