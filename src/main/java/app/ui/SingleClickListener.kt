/*
 * A click listener that drops clicks arriving within debounceMillis of the last accepted one.
 */
package app.ui

import android.os.SystemClock
import android.view.View

class SingleClickListener(
    private val debounceMillis: Long = 300L,
    val onSingleClick: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // The last time lives in ClickDebouncer.INSTANCE, so every SingleClickListener checks one
        // shared timestamp. For example, with 300 ms a click 250 ms later is dropped.
        if (now - ClickDebouncer.INSTANCE.globalSingleLastClickTime <= debounceMillis) return

        ClickDebouncer.INSTANCE.globalSingleLastClickTime = now
        onSingleClick(view)
    }
}
