package ui

import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.OrientationEventListener
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * Follows the device angle while the player is not locked to one orientation: when the system
 * auto-rotate setting is on, turning the phone upright or sideways asks for portrait or landscape
 * and lays the screen out again (setViewForSensor).
 */
class PlayerOrientationListener(private val activity: PlayerActivity) : OrientationEventListener(activity) {
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        val autoRotate = Settings.System.getInt(
            activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0
        ) == 1
        if (!autoRotate) return
        val wanted = when (orientation) {
            in 0..30, in 330..359 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            in 60..120 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            in 240..300 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> return
        }
        if (activity.requestedOrientation != wanted) {
            activity.requestedOrientation = wanted
            activity.setViewForSensor()
        }
    }
}
