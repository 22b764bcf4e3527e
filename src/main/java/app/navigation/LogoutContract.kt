package app.navigation

import android.app.Activity

/**
 * The logout navigator: ends the session and leaves for the intro screen.
 */
interface LogoutContract {
    fun doLogout(activity: Activity)
}
