package com.bitmovin.player.api.ui

/**
 * The player view's user interface: the web UI with the locations of its files, or none.
 */
sealed class UiConfig {
    /** No user interface. */
    object Disabled : UiConfig()

    /** The web UI, loaded from these CSS and JavaScript locations. */
    data class WebUi @JvmOverloads constructor(
        val cssLocation: String = "file:///android_asset/bitmovinplayer-ui.css",
        val supplementalCssLocation: String? = null,
        val jsLocation: String = "file:///android_asset/bitmovinplayer-ui.js",
    ) : UiConfig()
}
