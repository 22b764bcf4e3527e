package com.bitmovin.player.ui

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.os.Build
import android.util.Rational
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.ui.PictureInPictureHandler

/**
 * Picture-in-picture through the hosting activity: available on Android O and later on devices
 * with the picture-in-picture feature; enter asks the activity to shrink to a 16:9 window.
 */
open class DefaultPictureInPictureHandler(
    private val activity: Activity,
    private val player: Player?,
) : PictureInPictureHandler {
    override val isPictureInPictureAvailable: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    override val isPictureInPicture: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInPictureInPictureMode

    override fun enterPictureInPicture() {
        if (!isPictureInPictureAvailable || isPictureInPicture) return
        val params = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(16, 9))
            .build()
        activity.enterPictureInPictureMode(params)
    }

    override fun exitPictureInPicture() {
        // The system leaves picture-in-picture when the user expands the window; nothing to undo.
    }
}
