/*
 * Runs each click as a coroutine on the fragment's lifecycleScope, so a pending action is
 * cancelled if the fragment is destroyed within the 300 ms wait.
 */
package app.dialog2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles the button clicks of a [ConfirmDialog]; each action runs after a short delay.
 */
internal class DialogClickHandler(private val fragment: ConfirmDialog) {

    fun onClickClose() {
        fragment.lifecycleScope.launch {
            delay(300)
            fragment.dismissAllowingStateLoss()
        }
    }

    fun onClickLeftButton() {
        fragment.lifecycleScope.launch {
            delay(300)
            // The callback runs before this check, so it still fires even when the flag keeps the
            // dialog open.
            fragment.leftBtnClickCallback()
            if (!fragment.isIgnoreCloseLeftBtn) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    fun onClickRightButton() {
        fragment.lifecycleScope.launch {
            delay(300)
            fragment.rightBtnClickCallback()
            if (!fragment.isIgnoreCloseRightBtn) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
