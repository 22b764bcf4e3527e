/*
 * Wraps the user endpoints of UserApis in the domain repository contract, turning each one-shot
 * network call into a Flow. Each flow calls the API only when it is collected. It checks whether
 * the result is Success or ApiError. On success it rebuilds the body as a domain entity, giving
 * every nullable field a fixed default so that collectors never see nulls. An ApiError is
 * re-emitted as the same value.
 */
package net.lanvetec.core.data.user.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.lanvetec.core.data.common.protocol.SubscriptionParseProt
import net.lanvetec.core.data.user.remote.api.UserApis
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import repository.UserRepository
import session.SessionEntity
import app.network.response.EmptyBody
import app.network.response.ErrorBody
import app.network.response.NetworkResponse
import app.network.response.ApiError
import app.network.response.Success

/**
 * No cache or other state is kept beyond the injected apis, so every collection of a returned flow
 * sends a fresh request.
 */
class UserRepositoryImpl (private val apis: UserApis) : UserRepository,
    SubscriptionParseProt {

    /**
     * The url goes to the API unchanged. On success the response body is dropped and a new
     * EmptyBody is emitted, so callers learn only the outcome. A response that is neither Success
     * nor ApiError reaches the empty else branch, and the flow completes without emitting
     * anything.
     */
    override suspend fun fetchOAuthLogout(url : String): Flow<NetworkResponse<EmptyBody, ErrorBody>> = flow {
        when(val response = apis.fetchOAuthLogout(url)) {
            is Success -> {
                emit(Success(EmptyBody()))
            }
            is ApiError -> {
                emit(response)
            }
            else -> {}
        }
    }

    override suspend fun fetchSession(): Flow<NetworkResponse<SessionEntity, ErrorBody>> = flow {
        when(val response = apis.fetchSession()) {
            is Success -> {
                // Missing fields map to neutral defaults: 0L for ids, "" for text, false for
                // flags, empty lists for scope and status, and 0 for subEndTime and subType. For
                // example, a body with only email set gives accountId 0 and subscribed false.
                val sessionEntity = SessionEntity(
                    accountId = response.body.accountId?: 0L,
                    age = response.body.age?: "",
                    ciVerified = response.body.ciVerified?: false,
                    email = response.body.email?: "",
                    gender = response.body.gender?: "",
                    idToken = response.body.idToken?: "",
                    isConnected = response.body.isConnected?: false,
                    isTempPass = response.body.isTempPass?: false,
                    name = response.body.name?: "",
                    rootUserId = response.body.rootUserId?: 0L,
                    scope = response.body.scope?: emptyList(),
                    serviceId = response.body.serviceId?: 0L,
                    sns = response.body.sns?: "",
                    status = response.body.status?: emptyList(),
                    subEndTime = response.body.subEndTime ?: 0,
                    subType = response.body.subType?: 0,
                    subscribed = response.body.subscribed?: false,
                    userId = response.body.userId?: 0L,
                    userinfoId = response.body.userinfoId?: 0L,
                    username = response.body.username?: ""
                )
                emit(Success(sessionEntity))
            }
            is ApiError -> {
                emit(response)
            }
            else -> {}
        }
    }

    override suspend fun fetchSessionValidate(): NetworkResponse<SessionEntity, ErrorBody> {
        TODO("Not yet implemented")
    }

    /**
     * Unlike the session mapping, some numeric defaults here are -1L rather than zero:
     * actualPayAmount, nextServiceId and serviceId become -1L when absent, so a missing value
     * differs from a real 0.
     */
    override suspend fun fetchUserSubscribe(): Flow<NetworkResponse<UserSubscribeEntity, ErrorBody>> = flow {
        when(val response = apis.fetchUserSub()) {
            is Success -> {
                // When type is null, the stored type field reads 0 but getSubscriptionTypeEnum
                // receives -1, so both fields must be read with that difference in mind. The scope
                // list, with null treated as empty, is converted by createUserSubscribeSet into
                // userSubscribeSet.
                val userSubscribeModel = UserSubscribeEntity(
                    actualPayAmount = response.body.actualPayAmount?: -1L,
                    beginDate = response.body.beginDate?: "",
                    description = response.body.description?: "",
                    duration = response.body.duration?: 0,
                    endDate = response.body.endDate?: "",
                    googleProductPrice = response.body.googleProductPrice?: 0,
                    isCanceled = response.body.isCanceled?: 0,
                    isFavorite = response.body.isFavorite?: false,
                    payType = response.body.payType?: 0,
                    price = response.body.price?: 0,
                    name = response.body.name ?: "",
                    id = response.body.id ?: 0L,
                    nextServiceId = response.body.nextServiceId ?: -1L,
                    nextServiceName = response.body.nextServiceName?: "",
                    serviceId = response.body.serviceId ?: -1L,
                    userSubscribeSet = createUserSubscribeSet(response.body.scope ?: emptyList()),
                    status = response.body.status ?: 0,
                    type = response.body.type ?: 0,
                    typeEnum = getSubscriptionTypeEnum(response.body.type ?: -1),
                    unit = response.body.unit ?: "",
                )
                emit(Success(userSubscribeModel))
            }
            else -> {
                emit(response as ApiError<ErrorBody>)
            }
        }
    }

    /**
     * Each element of the returned list is mapped with the same defaults as fetchUserSubscribe,
     * except that a missing serviceId becomes 0L here instead of -1L. An empty list from the
     * server emits Success with an empty list.
     */
    override suspend fun fetchUserSubscribedHistoryList(): Flow<NetworkResponse<List<UserSubscribeEntity>, ErrorBody>> = flow{
        when(val list = apis.fetchUserSubscribedHistoryList()) {
            is Success -> {
                val temp = list.body.map { response ->
                    UserSubscribeEntity(
                        actualPayAmount = response.actualPayAmount?: -1L,
                        beginDate = response.beginDate?: "",
                        description = response.description?: "",
                        duration = response.duration?: 0,
                        endDate = response.endDate?: "",
                        googleProductPrice = response.googleProductPrice?: 0,
                        isCanceled = response.isCanceled?: 0,
                        isFavorite = response.isFavorite?: false,
                        payType = response.payType?: 0,
                        price = response.price?: 0,
                        name = response.name ?: "",
                        id = response.id ?: 0L,
                        nextServiceId = response.nextServiceId ?: -1L,
                        nextServiceName = response.nextServiceName?: "",
                        serviceId = response.serviceId ?: 0L,
                        userSubscribeSet = createUserSubscribeSet(response.scope ?: emptyList()),
                        status = response.status ?: 0,
                        type = response.type ?: 0,
                        typeEnum = getSubscriptionTypeEnum(response.type ?: -1),
                        unit = response.unit ?: "",
                    )
                }
                // The whole mapped list is emitted once as a single Success, not item by item.
                emit(Success(temp))
            }
            else -> {
                emit(list as ApiError<ErrorBody>)
            }
        }
    }
}
