/*
 * Consumes each network response from the check request. It first clears the loading state. It
 * then turns a Success body into a GetSmartTvLoginState event, and an ApiError into either
 * ClosedState plus an ApiError side effect or a plain failed-login state. Any other response type
 * emits nothing.
 */
package app.smarttv.login

import app.network.response.ApiError
import app.network.response.NetworkResponse
import app.network.response.Success
import kotlinx.coroutines.flow.FlowCollector
import net.lanvetec.core.data.common.dto.SpotvNetworkConstants
import net.lanvetec.presentation.common.isLoading
import net.lanvetec.presentation.stv.SmartTvLoginViewModel
import stvmodel.LoginState

class LoginResultCollector(private val viewModel : SmartTvLoginViewModel) :
    FlowCollector<NetworkResponse<LoginState, Any>> {
    override suspend fun emit(value: NetworkResponse<LoginState, Any>) {
        // Loading is cleared before the type check, so it ends on every branch, including the
        // ignored ones.
        viewModel.isLoading(viewModel.sideEffectFlow, false)
        val response = value
        when (response) {
            is Success -> {
                val body = response.body
                viewModel.loginEventFlow.emit(
                    GetSmartTvLoginState(
                        isSuccessLogin = body.isSuccess,
                        isExpiredCode = body.isExpired
                    )
                )
            }
            is ApiError -> {
                // A missing code becomes -1 and then goes through isSystemError like any other
                // code.
                val errorCode = response.code ?: -1
                if (SpotvNetworkConstants.ErrorCode.isSystemError(errorCode)) {
                    viewModel.loginEventFlow.emit(ClosedState)
                    viewModel.sideEffectFlow.value = net.lanvetec.presentation.common.ApiError(response.body)
                } else {
                    viewModel.loginEventFlow.emit(GetSmartTvLoginState(false, false))
                }
            }
            else -> {}
        }
    }

}
