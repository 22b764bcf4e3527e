package app.api

import app.network.response.NetworkResponse
import app.push.LivePush
import kotlinx.coroutines.flow.Flow

/**
 * The schedule data source (ScheduleModule binds ScheduleRepositoryImpl to it); every call is a
 * suspend call handing back a cold Flow that emits one Success or the ApiError. Kotlin form of
 * the listed ScheduleApi.java, whose continuation methods a Kotlin class can't implement.
 */
interface ScheduleRepository {
    suspend fun fetchSchedule(fromDate: String, gameTypeId: Long, leagueId: Long, pushEntityList: List<LivePush>): Flow<NetworkResponse<*, *>>

    suspend fun fetchScheduleFavorite(key: String, date: String, pushEntityList: List<LivePush>): Flow<NetworkResponse<*, *>>

    suspend fun fetchTodaySchedule(fromDate: String, pushEntityList: List<LivePush>): Flow<NetworkResponse<*, *>>

    suspend fun postAccountConfig(accountId: String, purpose: String, score: Int, userinfoId: String): Flow<NetworkResponse<*, *>>

    suspend fun fetchGameTypes(): Flow<NetworkResponse<*, *>>

    suspend fun fetchAccountConfig(): Flow<NetworkResponse<*, *>>

    suspend fun fetchLeagueTypes(type: Long): Flow<NetworkResponse<*, *>>

    suspend fun fetchMyFavorite(): Flow<NetworkResponse<*, *>>

    suspend fun fetchMyFavoriteKorean(): Flow<NetworkResponse<*, *>>
}
