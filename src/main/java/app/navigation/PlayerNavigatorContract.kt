package app.navigation

import android.app.Activity
import android.content.Intent

/**
 * Opens the player for the video the intent builder describes.
 */
interface PlayerNavigatorContract {
    fun navigateFrom(activity: Activity, intentBuilder: Intent.() -> Intent, finishCurrent: Boolean = false)
}
