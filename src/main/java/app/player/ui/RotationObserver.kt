package app.player.ui

import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * Watches the system auto-rotate setting (registered on ACCELEROMETER_ROTATION in onResume):
 * turning it on lets the orientation listener follow the device again, turning it off stops it.
 */
class RotationObserver(private val activity: PlayerActivity, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val autoRotate = Settings.System.getInt(
            activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0
        ) == 1
        if (autoRotate && !activity.autoStartClick) {
            activity.orientationListener.enable()
        } else {
            activity.orientationListener.disable()
        }
    }
}
