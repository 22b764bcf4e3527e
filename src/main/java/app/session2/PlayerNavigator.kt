package app.session2

import android.app.Activity
import android.content.Intent
import app.navigation.PlayerNavigatorContract
import kr.co.lanvetec.app.player.activity.PlayerActivity

class PlayerNavigator : PlayerNavigatorContract {
    /**
     * The builder runs on a fresh intent already targeting PlayerActivity; its return value is
     * what gets started, so it must return the intent.
     */
    override fun navigateFrom(activity: Activity, intentBuilder: Intent.() -> Intent, finishCurrent: Boolean) {
        activity.startActivity(
            Intent(activity, PlayerActivity::class.java).intentBuilder()
        )
        // Finish happens after startActivity so the caller stays alive until the player launch is
        // issued.
        if (finishCurrent) {
            activity.finish()
        }
    }
}
