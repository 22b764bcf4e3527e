/*
 * Declares the two smart TV login endpoints as suspend Retrofit calls that must run from a
 * coroutine. Each returns a NetworkResponse typed with its own success DTO and with ErrorBody for
 * the error case.
 */
package net.lanvetec.core.data.stv.remote.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

import net.lanvetec.core.data.stv.remote.dto.RequestBodySmartTvLegacyLogin
import net.lanvetec.core.data.stv.remote.dto.RequestBodySmartTvLogin
import net.lanvetec.core.data.stv.remote.dto.SmartTvLegacyLoginResponse
import net.lanvetec.core.data.stv.remote.dto.SmartTvLoginResponse

import app.network.response.ErrorBody
import app.network.response.NetworkResponse

interface SmartTvApis {
    /**
     * 레거시 계정 로그인
     * */
    @POST("api/v3/stv/device/register")
    suspend fun postLegacySmartTvLogin(@Body param: RequestBodySmartTvLegacyLogin): NetworkResponse<SmartTvLegacyLoginResponse, ErrorBody>

    /**
     * 스마트 TV 로그인
     * */
    @PUT("api/v3/stv/devices")
    suspend fun putSmartTvLogin(@Body param: RequestBodySmartTvLogin): NetworkResponse<SmartTvLoginResponse, ErrorBody>
}
