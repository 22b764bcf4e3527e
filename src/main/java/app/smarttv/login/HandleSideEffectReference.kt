/*
 * Forwards each UiEvent it receives to the activity's handleSideEffect and suspends until that
 * call returns.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginActivity
import net.lanvetec.presentation.common.UiEvent

class HandleSideEffectReference(
    private val activity: SmartTvLoginActivity,
) {

    suspend operator fun invoke(event: UiEvent) {
        activity.handleSideEffect(event)
    }
}
