/*
 * Wraps the smart TV login calls in single-value flows that turn server replies into LoginState
 * results. Each method builds a request body, calls the API when the flow is collected, and emits
 * either a Success carrying a LoginState or the ApiError unchanged. Expired codes become a Success
 * with the second flag set, not an error. Any other response type emits nothing, so the flow
 * completes empty.
 */
package net.lanvetec.core.data.stv.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.network.response.ApiError
import app.network.response.ErrorBody
import app.network.response.NetworkResponse
import app.network.response.Success
import net.lanvetec.core.data.stv.remote.api.SmartTvApis
import net.lanvetec.core.data.stv.remote.dto.RequestBodySmartTvLegacyLogin
import net.lanvetec.core.data.stv.remote.dto.RequestBodySmartTvLogin
import net.lanvetec.core.data.stv.remote.dto.SmartTvLegacyLoginResponse
import domain.SmartTvRepository
import stvmodel.LoginState

class SmartTvRepositoryImpl(private val apis: SmartTvApis) : SmartTvRepository  {

    companion object {
        /**
         * Matched case-insensitively against the ErrorBody error field, so "Resource_Expired" also
         * counts.
         */
        private const val CODE_EXPIRED_MSG = "resource_expired"
    }

    override suspend fun putSmartTvLogin(userCode: String) : Flow<NetworkResponse<LoginState, Any>> {
        return flow {
            val login = RequestBodySmartTvLogin(userCode = userCode)
            when (val response = apis.putSmartTvLogin(login)) {
                is Success -> {
                    emit(Success(LoginState(true, false)))
                }

                is ApiError<*> -> {
                    // An expired code is reported as a successful response with the expired flag set
                    if ((response.body as ErrorBody?)?.error.orEmpty().equals(CODE_EXPIRED_MSG, ignoreCase = true)) {
                        emit(Success(LoginState(false, true)))
                    } else {
                        emit(response)
                    }
                }
                else -> {}
            }
        }
    }

    override suspend fun postLegacySmartTvLogin(key: String, deviceId: String): Flow<NetworkResponse<LoginState, Any>> {
        return flow {
            val login = RequestBodySmartTvLegacyLogin(key = key, deviceId = deviceId)
            when (val response = apis.postLegacySmartTvLogin(login)) {
                is Success -> {
                    // A null result becomes "" and falls to the last branch. All matches ignore
                    // case: "OK" gives LoginState(true, false), "Expired Time" gives (false,
                    // true), and any other text gives (false, false), still as a Success.
                    val result = (response.body as SmartTvLegacyLoginResponse).result.orEmpty()
                    (if (result.equals("ok", ignoreCase = true)) {
                        (Success(LoginState(true, false)))
                    } else if (result.equals("expired time", ignoreCase = true)) {
                        (Success(LoginState(false, true)))
                    } else {
                        (Success(LoginState(false, false)))
                    }).run {
                        emit(this)
                    }
                }

                is ApiError<*> -> {
                    // Unlike putSmartTvLogin, no error text here is mapped to the expired state.
                    emit(response)
                }
                else -> {}
            }
        }
    }
}
