package domain

import app.network.response.NetworkResponse
import kotlinx.coroutines.flow.Flow
import stvmodel.LoginState

interface SmartTvRepository {
    /** Logs the TV in with the code it shows (QR or typed). */
    suspend fun putSmartTvLogin(userCode: String): Flow<NetworkResponse<LoginState, Any>>

    /** Older TVs: registers the device by its key and id. */
    suspend fun postLegacySmartTvLogin(key: String, deviceId: String): Flow<NetworkResponse<LoginState, Any>>
}
