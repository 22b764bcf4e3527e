/*
 * Signs the user out by clearing the in-memory login fields, the stored login preferences and
 * UserSession, and by ending the duplicate check. It then restarts at IntroActivity in a fresh
 * task.
 */
package app.session2

import android.app.Activity
import android.content.Intent
import app.billing.AppUtils
import app.intent.IntentFactory
import app.navigation.LogoutContract
import app.session.UserSession
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.IntroActivity

class LogoutHandler : LogoutContract {

    override fun doLogout(activity: Activity) {
        ApplicationActivity.sns_login = ""
        ApplicationActivity.snsAccountId = ""
        ApplicationActivity.snsSns = ""
        AppUtils.putSharedPreference(activity, "sns", "")
        AppUtils.putSharedPreference(activity, "id_token", "")
        ApplicationActivity.idToken = ""
        AppUtils.putSharedPreference(activity, "savedAutologin", false)
        UserSession.clearUserInfo()
        GlobalApplication.getGlobalApplicationContext().endDuplicateCheck()
        // finishAffinity closes this task's activities; CLEAR_TASK only takes effect together with
        // NEW_TASK, so the intro screen starts with no back stack.
        activity.finishAffinity()
        activity.startActivity(
            IntentFactory.createIntent(activity, IntroActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }
}
