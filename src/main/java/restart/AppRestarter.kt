package restart

import android.content.Context
import android.content.Intent
import kr.co.lanvetec.app.IntroActivity

/**
 * Starts the app over from the intro screen in a fresh task, for a screen that cannot run without
 * a logged-in user.
 */
object AppRestarter {
    fun restartApp(context: Context) {
        val intent = Intent(context, IntroActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK; the old task is dropped.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
