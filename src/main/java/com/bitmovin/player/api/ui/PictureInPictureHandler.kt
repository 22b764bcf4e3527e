package com.bitmovin.player.api.ui

/**
 * Decides whether and how the player view enters and leaves picture-in-picture.
 */
interface PictureInPictureHandler {
    val isPictureInPictureAvailable: Boolean
    val isPictureInPicture: Boolean

    fun enterPictureInPicture()
    fun exitPictureInPicture()
}
