/*
 * Forwards each LoginEvent it receives to the activity's handleState.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginActivity

class HandleStateReference(
    private val activity: SmartTvLoginActivity,
) {

    suspend operator fun invoke(state: LoginEvent) {
        activity.handleState(state)
    }
}
