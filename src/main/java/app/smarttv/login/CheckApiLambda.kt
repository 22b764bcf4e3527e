/*
 * Runs the check request as a suspend lambda whose CoroutineScope argument is unused. It collects
 * viewModel.getCheckApi with the flag and three strings, runs SetLoadingCoroutine before the first
 * value, hands any upstream exception to SmartTvLoginErrorHandler and passes each response to
 * LoginResultCollector, suspending until the flow completes.
 */
package app.smarttv.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import net.lanvetec.presentation.stv.SmartTvLoginViewModel

class CheckApiLambda(private val viewModel: SmartTvLoginViewModel,private val flag: Boolean , private val inputCode: String , private val qrCode: String , private val loginKey: String)  : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getCheckApi(
            flag,
            inputCode,
            qrCode,
            loginKey
        ).onStart(SetLoadingCoroutine(viewModel, null) as suspend FlowCollector<Nothing>.() -> Unit)
            .catch(
                SmartTvLoginErrorHandler(viewModel)
            ).collect(LoginResultCollector(viewModel))
    }

}
