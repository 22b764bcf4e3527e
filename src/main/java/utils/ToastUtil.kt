package utils

import android.content.Context
import android.widget.Toast

/** Shows a toast at once, replacing the one still on screen. */
object ToastUtil {
    private var toast: Toast? = null

    @JvmStatic
    fun showToastNow(context: Context, message: String?, duration: Int) {
        toast?.cancel()
        toast = Toast.makeText(context, message, duration).also { it.show() }
    }
}
