package hj

import app.network.response.NetworkResponse
import app.push.LivePush
import kotlinx.coroutines.flow.Flow
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

/**
 * Data source for the search screens; every call is a suspend call handing back a cold Flow that
 * emits one Success (a SearchTotalEntityInfo) or the ApiError. Kotlin form of the listed
 * SearchLiveRepository.java, whose continuation and flow types don't exist here.
 */
interface SearchLiveRepository {
    suspend fun fetchSearchLives(keyword: String, userSubscribeEntity: UserSubscribeEntity, livePushList: List<LivePush>): Flow<NetworkResponse<*, *>>

    suspend fun fetchSearchLivesFromDate(userSubscribeEntity: UserSubscribeEntity, livePushList: List<LivePush>): Flow<NetworkResponse<*, *>>

    suspend fun fetchSearchTotal(keyword: String, userSubscribeEntity: UserSubscribeEntity, livePushList: List<LivePush>): Flow<NetworkResponse<*, *>>
}
