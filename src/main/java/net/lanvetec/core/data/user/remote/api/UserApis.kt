package net.lanvetec.core.data.user.remote.api

import net.lanvetec.core.data.session.remote.dto.SessionResponse
import net.lanvetec.core.data.user.remote.dto.UserSubResponse
import retrofit2.http.GET
import retrofit2.http.Url
import app.network.response.ErrorBody
import app.network.response.EmptyBody as LayoutIdMap
import app.network.response.NetworkResponse

/**
 * Relative paths resolve against the Retrofit base URL. Each call reports failures through
 * NetworkResponse with ErrorBody rather than by throwing.
 */
interface UserApis {

    @GET("api/v3/user/sub/scope")
    suspend fun fetchUserSub(): NetworkResponse<UserSubResponse, ErrorBody>

    /**
     * Returns a list of the same type that fetchUserSub returns singly.
     */
    @GET("api/v3/user/service")
    suspend fun fetchUserSubscribedHistoryList(): NetworkResponse<List<UserSubResponse>, ErrorBody>

    @GET("api/v3/session")
    suspend fun fetchSession(): NetworkResponse<SessionResponse, ErrorBody>

    /**
     * Shares SessionResponse with fetchSession, so both can be parsed the same way.
     */
    @GET("api/v3/session/validate")
    suspend fun fetchSessionValidate(): NetworkResponse<SessionResponse, ErrorBody>

    // Logout endpoint is supplied at runtime as a full URL
    @GET
    suspend fun fetchOAuthLogout(
        @Url url: String
    ): NetworkResponse<LayoutIdMap, ErrorBody>
}
