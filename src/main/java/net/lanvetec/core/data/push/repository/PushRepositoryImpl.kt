/*
 * Wraps each push API call in a cold flow that makes one request only when collected and emits one
 * result. Successful replies are mapped into domain items, with missing numbers defaulted to 0 and
 * missing text to empty. Any other response is passed on as an API error. addPush sends a
 * RequestPostPush built from its arguments, delPush reduces the reply to a Boolean, and
 * fetchPushList flattens three optional groups into one mixed list.
 */
package net.lanvetec.core.data.push.repository

import domain.PushRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.push.LivePush
import model.PushItem
import model.PushLeagueItem
import model.PushTeamItem
import net.lanvetec.core.data.push.remote.api.PushApis
import net.lanvetec.core.data.push.remote.dto.RequestPostPush
import app.network.response.ApiError
import app.network.response.ErrorBody
import app.network.response.NetworkResponse
import app.network.response.Success

internal class PushRepositoryImpl constructor(private val apis: PushApis) : PushRepository {
    override suspend fun addPush(
        destId: String,
        type: String,
        userId: String
    ): Flow<NetworkResponse<PushItem, ErrorBody>> {
        return flow {
            when (val response = apis.addPush(
                RequestPostPush(
                    destId = destId,
                    type = type,
                    userId = userId
                )
            )) {
                is Success -> {
                    // A null id, type or destId becomes 0, so a reply with missing fields still
                    // yields a PushItem.
                    response.body.let { ob ->
                        val item = PushItem(id = ob.id ?: 0, type = ob.type ?: 0, destId = ob.destId ?: 0)
                        emit(Success(item))
                    }
                }
                else -> {
                    emit(response as ApiError<ErrorBody>)
                }
            }
        }
    }

    override suspend fun delPush(pushId: Long): Flow<NetworkResponse<Boolean, ErrorBody>> {
        return flow {
            when (val response = apis.delPush(pushId)) {
                is Success -> {
                    response.body.let {
                        // A null result is read as "fail", and only "ok" in any letter case gives
                        // true; for example "OK" is true and "error" is false.
                        emit(Success<Boolean>((it.result ?: "fail").equals("ok", true)))
                    }
                }
                else -> {
                    emit(response as ApiError<ErrorBody>)
                }
            }
        }
    }

    override suspend fun fetchPushList(): Flow<NetworkResponse<List<Any>, ErrorBody>> {
        return flow {
            when (val response = apis.fetchPushList()) {
                is Success -> {
                    // The list keeps a fixed order: league items, then live items, then team
                    // items. An absent group adds nothing, so a body with all three groups null
                    // emits an empty list.
                    mutableListOf<Any>().apply {
                        response.body.run {
                            this.league?.let { addAll(it.map { league -> PushLeagueItem(id = league.id ?: 0, destId = league.destId ?: 0) }) }
                            // Live items take their league, round and start date from the nested
                            // gameDesc, and each falls back to empty text when gameDesc or that
                            // field is null.
                            this.live?.let { addAll(it.map { live -> LivePush(id = live.id ?: 0, destId = live.destId ?: 0,
                                name = live.name ?: "", leagueName = live.gameDesc?.leagueName ?: "", roundName = live.gameDesc?.roundName ?: "",
                                startDate = live.gameDesc?.beginDate ?: "") }) }
                            this.team?.let { addAll(it.map { team -> PushTeamItem(id = team.id ?: 0, destId = team.destId ?: 0) }) }
                        }
                        emit(Success(this))
                    }
                }
                else -> {
                    emit(response as ApiError<ErrorBody>)
                }
            }
        }
    }
}
