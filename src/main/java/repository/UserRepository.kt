package repository

import kotlinx.coroutines.flow.Flow
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import session.SessionEntity
import app.network.response.EmptyBody
import app.network.response.ErrorBody
import app.network.response.NetworkResponse

/**
 * The user's session, subscription and logout calls (Kotlin form of the listed UserRepository.java,
 * whose continuation types don't exist here). All but fetchSessionValidate yield a Flow.
 */
interface UserRepository {
    suspend fun fetchOAuthLogout(url: String): Flow<NetworkResponse<EmptyBody, ErrorBody>>

    suspend fun fetchUserSubscribe(): Flow<NetworkResponse<UserSubscribeEntity, ErrorBody>>

    suspend fun fetchUserSubscribedHistoryList(): Flow<NetworkResponse<List<UserSubscribeEntity>, ErrorBody>>

    suspend fun fetchSession(): Flow<NetworkResponse<SessionEntity, ErrorBody>>

    /**
     * Unlike the other calls, this one yields the network response directly instead of a Flow.
     */
    suspend fun fetchSessionValidate(): NetworkResponse<SessionEntity, ErrorBody>
}
