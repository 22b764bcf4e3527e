/*
 * Declares the suspending Retrofit endpoints for schedules, league and game types, account config
 * and favorites, resolved against the base URL of whichever Retrofit instance creates it. Each
 * call is typed as a NetworkResponse pairing the decoded success body with ErrorBody, so callers
 * branch on that result for every request.
 */
package net.lanvetec.core.data.schedule.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import net.lanvetec.core.data.schedule.remote.dto.AccountConfigResponse
import net.lanvetec.core.data.schedule.remote.dto.FavoriteKoreanResponse
import net.lanvetec.core.data.schedule.remote.dto.FavoriteResponse
import net.lanvetec.core.data.schedule.remote.dto.GameTypeItemResponse
import net.lanvetec.core.data.schedule.remote.dto.LeagueItemResponse
import net.lanvetec.core.data.schedule.remote.dto.RequestBodyScoreParams
import net.lanvetec.core.data.schedule.remote.dto.ScheduleItemResponse
import net.lanvetec.core.data.schedule.remote.dto.ScheduleVideoItem
import app.network.response.EmptyResponse
import app.network.response.ErrorBody
import app.network.response.NetworkResponse

interface ScheduleApis {
    /**
     * fromDate, gameTypeId and leagueId are all sent as query parameters exactly as given, and no
     * format is checked here.
     */
    @GET("api/v3/schedule")
    suspend fun fetchSchedule(
        @Query("date") fromDate: String,
        @Query("type") gameTypeId: Long,
        @Query("leagueId") leagueId: Long,
    ): NetworkResponse<List<ScheduleItemResponse>, ErrorBody>

    /**
     * Callers that omit platform always send platform=web.
     */
    @GET("api/v3/league/sort")
    suspend fun fetchLeagueTypes(
        @Query("type") type: Long,
        @Query("platform") platform: String = "web",
    ): NetworkResponse<List<LeagueItemResponse>, ErrorBody>

    @GET("api/v3/game/type")
    suspend fun fetchGameTypes(): NetworkResponse<List<GameTypeItemResponse>, ErrorBody>

    /**
     * Returns the same item type as fetchSchedule but filters only by date.
     */
    @GET("api/v3/schedule/day")
    suspend fun fetchTodaySchedule(
        @Query("date") fromDate: String,
    ): NetworkResponse<List<ScheduleItemResponse>, ErrorBody>

    /**
     * Unlike the other schedule calls, this one yields ScheduleVideoItem entries, looked up by key
     * and date.
     */
    @GET("api/v3/schedule/favorite")
    suspend fun fetchScheduleFavorite(
        @Query("key") key: String,
        @Query("date") date: String,
    ): NetworkResponse<List<ScheduleVideoItem>, ErrorBody>

    @GET("api/v3/account/config")
    suspend fun fetchAccountConfig(): NetworkResponse<AccountConfigResponse, ErrorBody>

    /**
     * The body is serialized from RequestBodyScoreParams, and the success type EmptyResponse
     * carries no data.
     */
    @PUT("api/v3/account/config")
    suspend fun putAccountConfig(
        @Body param: RequestBodyScoreParams,
    ): NetworkResponse<EmptyResponse, ErrorBody>

    @GET("api/v3/favorite")
    suspend fun fetchMyFavorite(): NetworkResponse<FavoriteResponse, ErrorBody>

    @GET("api/v3/favorite/korean")
    suspend fun fetchMyFavoriteKorean(): NetworkResponse<FavoriteKoreanResponse, ErrorBody>
}
