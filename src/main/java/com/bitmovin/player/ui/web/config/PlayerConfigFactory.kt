/*
 * Builds a PlayerConfig and a PlayerViewConfig from ConfigAttributes, where each attribute left
 * null falls back to the value in a default-constructed config. The same three UI attributes
 * (playerUiCss, supplementalPlayerUiCss, playerUiJs) feed both StyleConfig and UiConfig.WebUi, so
 * both results point at the same UI files. It also compares the VR content type across a playlist
 * transition.
 */
package com.bitmovin.player.ui.web.config

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.PlayerViewConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.ui.web.setup.ConfigAttributes

/**
 * One shared default instance supplies the fallback locations for every buildPlayerViewConfig
 * call.
 */
private val defaultWebUi = UiConfig.WebUi()

fun createPlayerConfig(configAttributes: ConfigAttributes): PlayerConfig =
    buildPlayerConfig(configAttributes)

fun createPlayerViewConfig(configAttributes: ConfigAttributes): PlayerViewConfig =
    buildPlayerViewConfig(configAttributes)


/**
 * Checks if the VR content type changes between the previous and current source item.
 *
 * @param transition The event to check
 * @return true if the VR content type changes, false otherwise
 */
fun isVrContentTypeChanged(transition: PlayerEvent.PlaylistTransition): Boolean =
    compareVrContentType(transition)

private fun compareVrContentType(transition: PlayerEvent.PlaylistTransition) =
    transition.from.config.vrConfig.vrContentType != transition.to.config.vrConfig.vrContentType

private fun buildPlayerConfig(configAttributes: ConfigAttributes): PlayerConfig {
    // These defaults are read only for attributes that are null, so any value the caller set wins.
    val defaultStyleConfig = StyleConfig()
    val defaultPlaybackConfig = PlaybackConfig()

    // buildPlayerViewConfig reads the same three attributes, so the style config and the WebUi
    // locations stay in step.
    val styleConfig = StyleConfig(
        playerUiCss = configAttributes.playerUiCss ?: defaultStyleConfig.playerUiCss,
        supplementalPlayerUiCss = configAttributes.supplementalPlayerUiCss
            ?: defaultStyleConfig.supplementalPlayerUiCss,
        playerUiJs = configAttributes.playerUiJs ?: defaultStyleConfig.playerUiJs
    )

    val playbackConfig = PlaybackConfig(
        isAutoplayEnabled = configAttributes.isAutoplayEnabled
            ?: defaultPlaybackConfig.isAutoplayEnabled,
        isTimeShiftEnabled = configAttributes.isTimeShiftEnabled
            ?: defaultPlaybackConfig.isTimeShiftEnabled,
        isMuted = configAttributes.isMuted ?: defaultPlaybackConfig.isMuted
    )
    // Only style and playback settings are set here; every other PlayerConfig field keeps its
    // constructor default.
    return PlayerConfig(styleConfig = styleConfig, playbackConfig = playbackConfig)
}

private fun buildPlayerViewConfig(
    configAttributes: ConfigAttributes
): PlayerViewConfig {
    // For example, if only playerUiJs is set, jsLocation uses it while both CSS locations come
    // from defaultWebUi.
    val uiConfig = UiConfig.WebUi(
        cssLocation = configAttributes.playerUiCss ?: defaultWebUi.cssLocation,
        supplementalCssLocation = configAttributes.supplementalPlayerUiCss
            ?: defaultWebUi.supplementalCssLocation,
        jsLocation = configAttributes.playerUiJs ?: defaultWebUi.jsLocation
    )
    return PlayerViewConfig(uiConfig = uiConfig)
}
