/*
 * Wraps the stored login code in a LoginCodeEvent and emits it to the view model's stateEvents.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginViewModel

class SmartTvLoginCodeEmitter(
    private val viewModel: SmartTvLoginViewModel,
    private val loginCode: String,
) {

    suspend operator fun invoke() {
        viewModel.stateEvents.emit(LoginCodeEvent(loginCode))
    }
}
