/*
 * Holds the playback and UI-styling options read from a view's XML attributes, each null when
 * unset.
 */
package com.bitmovin.player.ui.web.setup

data class ConfigAttributes(
    val isAutoplayEnabled: Boolean?,
    val isTimeShiftEnabled: Boolean?,
    val isMuted: Boolean?,
    val playerUiCss: String?,
    val playerUiJs: String?,
    val supplementalPlayerUiCss: String?,
)
