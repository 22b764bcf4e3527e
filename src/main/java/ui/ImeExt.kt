package ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for this view. */
fun View.hideIME() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** Hides the soft keyboard of the focused view (or the window) of this activity. */
fun Activity.hideIME() {
    (currentFocus ?: window?.decorView)?.hideIME()
}

/** dp to px with the device density. */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
