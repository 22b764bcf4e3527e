/*
 * Declares the push on/off calls: listing, adding (answered with a PushItem) and deleting by
 * numeric id, each suspending and returning a Flow of NetworkResponse with ErrorBody errors.
 */
package domain

import app.network.response.ErrorBody
import app.network.response.NetworkResponse
import kotlinx.coroutines.flow.Flow
import model.PushItem

interface PushRepository {
    /**
     * 온/오프 리스트 호출
     */
    suspend fun fetchPushList(): Flow<NetworkResponse<List<Any>, ErrorBody>>

    /**
     * 푸시 온
     */
    suspend fun addPush(destId: String, type: String, userId: String): Flow<NetworkResponse<PushItem, ErrorBody>>

    /**
     * 푸시 오프
     */
    suspend fun delPush(pushId: Long): Flow<NetworkResponse<Boolean, ErrorBody>>
}
