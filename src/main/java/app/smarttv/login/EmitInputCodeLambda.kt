/*
 * Suspend lambda that emits the stored text as a GetInputCodeText event on
 * viewModel.loginEventFlow, ignoring its scope argument.
 */
package app.smarttv.login

import kotlinx.coroutines.CoroutineScope
import net.lanvetec.presentation.stv.SmartTvLoginViewModel

class EmitInputCodeLambda(private val viewModel: SmartTvLoginViewModel,private val inputCodeText: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loginEventFlow.emit(
            GetInputCodeText(
                inputCodeText
            )
        )
    }
}
