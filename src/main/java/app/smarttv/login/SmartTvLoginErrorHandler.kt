/*
 * Catch handler for the check flow. It clears loading, emits ClosedState on loginEventFlow, then
 * passes the throwable to onCatch with sideEffectFlow. Its collector parameter, named exception,
 * is not used.
 */
package app.smarttv.login

import kotlinx.coroutines.flow.FlowCollector
import net.lanvetec.presentation.common.isLoading
import net.lanvetec.presentation.common.onCatch
import net.lanvetec.presentation.stv.SmartTvLoginViewModel

class SmartTvLoginErrorHandler(private val viewModel : SmartTvLoginViewModel) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend operator fun invoke(exception: FlowCollector<Nothing>,throwable: Throwable) {
        viewModel.isLoading(viewModel.sideEffectFlow, false)
        viewModel.loginEventFlow.emit(ClosedState)
        viewModel.onCatch(viewModel.sideEffectFlow,throwable)
    }
}
