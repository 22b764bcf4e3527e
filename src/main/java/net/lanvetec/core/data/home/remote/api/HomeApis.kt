/*
 * Declares the home-data HTTP endpoints as suspend methods returning NetworkResponse, which pairs
 * a typed success body with ErrorBody. Calls therefore need a registered call adapter that handles
 * NetworkResponse, such as NetworkValidApiInterceptorResponseAdapterFactory.
 */
package net.lanvetec.core.data.home.remote.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import net.lanvetec.core.data.home.remote.dto.GameVodListResponse
import net.lanvetec.core.data.home.remote.dto.HomeItemResponse
import net.lanvetec.core.data.home.remote.dto.HomeNoticeListResponse
import net.lanvetec.core.data.home.remote.dto.PaymentResponse
import app.network.response.ErrorBody
import app.network.response.NetworkResponse

interface HomeApis {
    @GET("api/v3/home/app")
    suspend fun fetchHomeItems(): NetworkResponse<List<HomeItemResponse>, ErrorBody>

    /**
     * If callers omit paging, the request asks for page 1 with 20 items, and both query keys are
     * always sent.
     */
    @GET("api/v3/notice/list")
    suspend fun fetchHomeNoticeList(
        @Query("categoryId") categoryId: Int,
        @Query("pageItem") pageItem: Int = 20,
        @Query("pageNo") pageNo: Int = 1,
    ): NetworkResponse<HomeNoticeListResponse, ErrorBody>

    /**
     * Retrofit substitutes payId into the path and URL-encodes it.
     */
    @GET("api/v3/pay/{payId}")
    suspend fun fetchPay(
        @Path("payId") payId: String,
    ): NetworkResponse<PaymentResponse, ErrorBody>

    /**
     * The Kotlin name itemCount is sent as pageItem, the same page-size key that
     * fetchHomeNoticeList uses. The default asks for 1000 items on page 1.
     */
    @GET("api/v3/vod/game")
    suspend fun fetchGameVodList(
        @Query("gameId") gameId: Long,
        @Query("pageItem") itemCount: Int = 1000,
        @Query("pageNo") pageNo: Int = 1,
    ): NetworkResponse<GameVodListResponse, ErrorBody>
}
