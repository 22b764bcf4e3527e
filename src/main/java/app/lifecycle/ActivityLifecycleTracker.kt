/*
 * Watches activity starts and stops to decide when to relaunch the app from IntroActivity.
 * onActivityStopped calls AppLifecycleTracker.setupBgTimeStamp and sets isPipExits when the player
 * stops in picture-in-picture. onActivityStarted compares the started class name with the shared
 * AppLifecycleTracker.lastRoute. A new route is stored, and restartApp runs only when
 * isNeedForceRestart() returns true.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.lifecycle.AppLifecycleTracker.isNeedForceRestart
import app.lifecycle.AppLifecycleTracker.lastRoute
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.IntroActivity

class ActivityLifecycleTracker: Application.ActivityLifecycleCallbacks {
    /**
     * Set only by onActivityStopped and cleared by the next onActivityStarted, so it affects
     * exactly one start.
     */
    var isPipExits: Boolean = false
    override fun onActivityCreated(p0: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(currentActivity: Activity) {

        // Returning from picture-in-picture mode of the player
        if (isPipExits) {
            isPipExits = false
            run {
                // After picture-in-picture, a different activity becomes lastRoute without
                // setupBgTimeStamp and may force a restart; the same activity starting again does
                // nothing.
                if (lastRoute != currentActivity::class.java.name) {
                    lastRoute = currentActivity::class.java.name
                    if (isNeedForceRestart()) {
                        restartApp(currentActivity)
                    }
                }
            }
        } else if (AppLifecycleTracker.lastRoute != currentActivity::class.java.name) {
            // A different route is remembered and setupBgTimeStamp is called; this branch never
            // restarts.
            AppLifecycleTracker.lastRoute = currentActivity::class.java.name
            AppLifecycleTracker.setupBgTimeStamp()
        } else if (
            AppLifecycleTracker.isNeedForceRestart()
            // No restart while staying on the OAuth login screen
            && !(
                AppLifecycleTracker.lastRoute == OAUTH_LOGIN_ACTIVITY
                 && currentActivity::class.java.name == OAUTH_LOGIN_ACTIVITY
                )
        ){
            // The same route started again restarts when isNeedForceRestart() holds, unless
            // lastRoute and this activity are both the OAuth login screen.
            restartApp(currentActivity)
        }
    }

    override fun onActivityResumed(p0: Activity) {
    }

    override fun onActivityPaused(p0: Activity) {
    }

    override fun onActivityStopped(p0: Activity) {
        // The flag is set only when the player is the last route, is the stopping activity and is
        // still in picture-in-picture.
        if (PLAYER_ACTIVITY == AppLifecycleTracker.lastRoute &&
            PLAYER_ACTIVITY == p0::class.java.name &&
            p0.isInPictureInPictureMode
        ) {
            isPipExits = true
        }
        AppLifecycleTracker.setupBgTimeStamp()
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {

    }

    override fun onActivityDestroyed(p0: Activity) {

    }

    companion object {
        // The player and login screens, named here by their class names.
        private const val PLAYER_ACTIVITY = "kr.co.lanvetec.app.player.activity.PlayerActivity"
        private const val OAUTH_LOGIN_ACTIVITY = "kr.co.lanvetec.app.OauthLoginActivity"

        /**
         * Finishes this activity and those below it with the same affinity, then opens
         * IntroActivity; NEW_TASK with CLEAR_TASK clears any existing task first.
         */
        fun restartApp(activity: Activity) {
            GlobalApplication.getGlobalApplicationContext().endDuplicateCheck()
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finishAffinity()
            Intent(activity, IntroActivity::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(it)
            }
        }
    }
}
