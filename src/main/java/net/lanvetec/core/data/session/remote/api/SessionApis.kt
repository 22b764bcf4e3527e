/*
 * Declares the session validation GET endpoint; it returns a Call, which the caller must execute
 * or enqueue to send the request.
 */
package net.lanvetec.core.data.session.remote.api

import retrofit2.Call

import retrofit2.http.GET

import net.lanvetec.core.data.session.remote.dto.SessionResponse

interface SessionApis {

    @GET("api/v3/session/validate")
    fun fetchSessionValidate(): Call<SessionResponse>

}
