/*
 * Closes every activity in the task, then ends the whole process.
 */
package net.lanvetec.presentation.common

import androidx.fragment.app.FragmentActivity
import kotlin.system.exitProcess

class FinishAffinityAction(
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finishAffinity()
        // exitProcess does not return, so it must run after finishAffinity has been called.
        exitProcess(0)
    }
}
