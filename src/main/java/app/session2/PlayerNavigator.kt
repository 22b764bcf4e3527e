package app.session2

import android.app.Activity
import android.content.Intent
import app.navigation.PlayerNavigatorContract

class PlayerNavigator : PlayerNavigatorContract {
    /**
     * The builder runs on a fresh intent already targeting PlayerActivity; its return value is
     * what gets started, so it must return the intent.
     */
    override fun navigateFrom(activity: Activity, intentBuilder: Intent.() -> Intent, finishCurrent: Boolean) {
        activity.startActivity(
            // PlayerActivity is still left out of the build, so it is named by class name.
            Intent().setClassName(activity, "kr.co.lanvetec.app.player.activity.PlayerActivity").intentBuilder()
        )
        // Finish happens after startActivity so the caller stays alive until the player launch is
        // issued.
        if (finishCurrent) {
            activity.finish()
        }
    }
}
