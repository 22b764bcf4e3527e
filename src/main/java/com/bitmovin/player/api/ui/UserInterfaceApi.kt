package com.bitmovin.player.api.ui

/**
 * What the player's user interface can ask of the view that hosts it: fullscreen and
 * picture-in-picture.
 */
interface UserInterfaceApi {
    fun enterFullscreen()

    fun exitFullscreen()

    fun isFullscreen(): Boolean

    fun enterPictureInPicture()

    fun exitPictureInPicture()

    fun isPictureInPictureAvailable(): Boolean

    fun isPictureInPicture(): Boolean
}
