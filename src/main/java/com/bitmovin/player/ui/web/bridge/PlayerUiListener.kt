package com.bitmovin.player.ui.web.bridge

/**
 * Calls the web UI makes to its host.
 */
internal interface PlayerUiListener {
    /** The loaded web UI's version is not supported by this player. */
    fun onUnsupportedUiVersionDetected()

    /** The size the web UI lays the source out at. */
    fun setUiSizes(sourceWidth: Double, sourceHeight: Double)

    /** The web UI has finished initializing. */
    fun uiReady()
}
