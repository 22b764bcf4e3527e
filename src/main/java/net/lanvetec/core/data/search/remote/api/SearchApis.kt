/*
 * Declares the Retrofit endpoints for search: a combined search, paged VOD search, a VOD chart,
 * keyword live search and lives for a date. Retrofit builds the implementation at runtime. Each
 * path has no leading slash, so each suspend call resolves it against the base URL's path.
 */
package net.lanvetec.core.data.search.remote.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import net.lanvetec.core.data.common.dto.LiveVideoResponse
import net.lanvetec.core.data.search.remote.dto.LiveListResponse
import net.lanvetec.core.data.search.remote.dto.SearchTotalResponse
import net.lanvetec.core.data.search.remote.dto.VodListResponse

import app.network.response.ErrorBody
import app.network.response.NetworkResponse

/**
 * Every call returns NetworkResponse, so failures come back as an ErrorBody value.
 */
interface SearchApis {

    /**
     * By default this asks for page 1 with 10 VOD items and sortType 0, and the response also
     * carries live and team sections.
     */
    @GET("api/v3/search")
    suspend fun fetchSearchTotal(
        @Query("keyword") keyword: String,
        @Query("vodPageNo") vodPageNo: Int = 1,
        @Query("vodPageItem") vodPageItem: Int = 10,
        @Query("sortType") sortType: Int = 0,
    ): NetworkResponse<SearchTotalResponse, ErrorBody>

    /**
     * pageNo and sortType have no defaults, so every caller must pass them, while matchAll is sent
     * as false unless set.
     */
    @GET("api/v3/search/vod")
    suspend fun fetchSearchVodList(
        @Query("keyword") keyword: String,
        @Query("pageNo") pageNo: Int,
        @Query("sortType") sortType: Int,
        @Query("matchAll") matchAll: Boolean = false,
        @Query("pageItem") pageItem: Int = 10,
    ): NetworkResponse<VodListResponse, ErrorBody>

    /**
     * Takes no keyword, and only pageNo is required.
     */
    @GET("api/v3/vod/chart")
    suspend fun fetchVodChartList(
        @Query("pageNo") pageNo: Int,
        @Query("pageItem") pageItem: Int = 10,
        @Query("sortType") sortType: Int = 0,
    ): NetworkResponse<VodListResponse, ErrorBody>

    /* LIVE SEARCH */

    @GET("api/v3/search/lives")
    suspend fun fetchSearchLives(
        @Query("keyword") keyword: String,
    ): NetworkResponse<LiveListResponse, ErrorBody>

    /**
     * Retrofit inserts date into the path URL-encoded, and the body is a bare list rather than a
     * LiveListResponse wrapper.
     */
    @GET("api/v3/lives/{date}")
    suspend fun fetchSearchLivesFromDate(
        @Path("date") date: String,
    ): NetworkResponse<List<LiveVideoResponse>, ErrorBody>
}
