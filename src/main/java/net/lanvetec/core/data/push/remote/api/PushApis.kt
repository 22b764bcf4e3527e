/*
 * Each call is a suspend Retrofit function whose result comes back as a NetworkResponse, typed
 * with the success DTO on one side and ErrorBody on the other.
 */
package net.lanvetec.core.data.push.remote.api

import app.network.response.ErrorBody
import app.network.response.NetworkResponse
import net.lanvetec.core.data.push.remote.dto.GetPushResponse
import net.lanvetec.core.data.push.remote.dto.PostPushResponse
import net.lanvetec.core.data.push.remote.dto.RequestPostPush
import net.lanvetec.core.data.push.remote.dto.SingleResultResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The user's pushes (reservations), the same endpoints the Volley screens call: "/apush" lists and
 * adds, "/apush/<id>" deletes.
 */
interface PushApis {

    @GET("api/v3/apush")
    suspend fun fetchPushList(): NetworkResponse<GetPushResponse, ErrorBody>

    /**
     * The new push is sent as the request body, encoded through the Retrofit's converter.
     */
    @POST("api/v3/apush")
    suspend fun addPush(@Body param: RequestPostPush): NetworkResponse<PostPushResponse, ErrorBody>

    /**
     * The id fills the path segment; the answer is a SingleResultResponse, not the push list.
     */
    @DELETE("api/v3/apush/{pushId}")
    suspend fun delPush(@Path("pushId") pushId: Long): NetworkResponse<SingleResultResponse, ErrorBody>
}
