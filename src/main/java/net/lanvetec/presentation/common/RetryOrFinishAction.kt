/*
 * Runs the given action if there is one. Otherwise it finishes the host activity only when style
 * is FINISH.
 */
package net.lanvetec.presentation.common

import androidx.fragment.app.Fragment

public class RetryOrFinishAction(
    private val action: (() -> Unit)?,
    private val style: ErrorRecoveryAction,
    private val fragment: Fragment,
) : () -> Unit {

    override fun invoke() = when {
        action != null -> action.invoke()
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        style == ErrorRecoveryAction.FINISH -> fragment.requireActivity().finish()
        else -> Unit
    }
}
