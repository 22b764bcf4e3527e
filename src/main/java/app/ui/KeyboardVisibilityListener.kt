/*
 * On each global layout pass, decides whether the soft keyboard is showing and tells the helper
 * only when that answer changes. On Android R and later it reads IME visibility from the root
 * window insets. Earlier versions compare the visible frame's bottom with the largest bottom seen
 * so far, and any exception is swallowed.
 */
package app.ui

import android.graphics.Rect
import android.os.Build
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import net.lanvetec.utils.KeyboardDetectHelper

internal class KeyboardVisibilityListener(private val helper: KeyboardDetectHelper) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        try {
            val isVisible = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ViewCompat.getRootWindowInsets(helper.anchorView)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            } else {
                val r = Rect()
                helper.anchorView.getWindowVisibleDisplayFrame(r)
                val bottom = r.bottom
                // The largest bottom seen serves as the keyboard-free baseline. For example,
                // baseline 2000, bottom 1200 and threshold 300 give 800 > 300, so the keyboard
                // counts as visible.
                if (bottom > helper.lastKeyboardHeight) helper.lastKeyboardHeight = bottom
                (helper.lastKeyboardHeight - bottom) > helper.threshold
            }

            // Only run when state changed.
            if (helper.showingKeyboard.compareAndSet(!isVisible, isVisible)) {
                helper.onDetectKeyboard(isVisible)
            }
        } catch (_: Exception) {
            // Ignore
        }
    }
}
