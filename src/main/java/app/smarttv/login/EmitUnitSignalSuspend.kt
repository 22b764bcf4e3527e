/*
 * Emits Unit to the view model's delKeyDownEvents each time it is invoked.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginViewModel

class EmitUnitSignalSuspend(
    private val viewModel: SmartTvLoginViewModel,
) {

    suspend operator fun invoke() {
        viewModel.delKeyDownEvents.emit(Unit)
    }
}
