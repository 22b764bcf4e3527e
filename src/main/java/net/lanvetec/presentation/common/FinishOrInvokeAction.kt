/*
 * Runs the given action if there is one. Otherwise it finishes the activity, but only when style
 * is FINISH; any other style does nothing.
 */
package net.lanvetec.presentation.common

import androidx.fragment.app.FragmentActivity

class FinishOrInvokeAction(
    private val action: (() -> Unit)?,
    private val style: ErrorRecoveryAction,
    private val activity: FragmentActivity,
) : () -> Unit {

    override fun invoke() = when {
        action != null -> action.invoke()
        style == ErrorRecoveryAction.FINISH -> activity.finish()
        else -> Unit
    }
}
