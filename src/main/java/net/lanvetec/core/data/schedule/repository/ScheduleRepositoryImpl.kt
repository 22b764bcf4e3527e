/*
 * Turns the schedule, favorites, game-type, league-type and account-config responses from
 * ScheduleApis into domain entities. Each public method returns a cold Flow that, on every
 * collection, makes one API call and emits exactly one NetworkResponse. On Success it emits the
 * mapped body; otherwise it emits the response cast to ApiError. The schedule methods flatten each
 * league's block into one BaseGameType list, build the match entries through the two private
 * factory methods and, for the date-based ones, add a SectionHeaderDateType before each date
 * group. No state is kept between calls.
 */
package net.lanvetec.core.data.schedule.repository

import app.push.LivePush
import app.api.ScheduleRepository
import app.model.AccountConfigEntity
import app.model.BaseGameType
import app.model.EventType
import app.model.FavoriteLeaguer
import app.model.FavoriteLeaguerInfo
import app.model.FavoriteListEntity
import app.model.GameType
import app.model.GameTypeEntity
import app.model.SectionHeaderDateType
import app.model.SectionHeaderGameType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.lanvetec.core.data.common.protocol.LeagueParseProt
import net.lanvetec.core.data.common.protocol.ScheduleParseProt
import net.lanvetec.core.data.common.protocol.VideoCreateProt
import net.lanvetec.core.data.schedule.remote.api.ScheduleApis
import net.lanvetec.core.data.schedule.remote.dto.RequestBodyScoreParams
import net.lanvetec.core.data.schedule.remote.dto.ScheduleVideoItem
import net.lanvetec.core.domain.schedule.entity.FavoriteItem
import app.network.response.ApiError
import app.network.response.EmptyResponse
import app.network.response.ErrorResponse
import app.network.response.NetworkResponse
import app.network.response.Success
import util.isNotNullEmpty
import java.util.Calendar

/**
 * Holds only the API client, so every result comes from a fresh request.
 */
class ScheduleRepositoryImpl(
    private val apis: ScheduleApis,
) : ScheduleRepository, VideoCreateProt, ScheduleParseProt, LeagueParseProt {

    /**
     * Emits date-sectioned entries: for each beginDate day, an optional date header followed by
     * the VS-type and title-type entries of every league on that day.
     */
    override suspend fun fetchSchedule(
        fromDate: String,
        gameTypeId: Long,
        leagueId: Long,
        pushEntityList: List<LivePush>,
    ): Flow<NetworkResponse<*, *>> {
        // The fromDate check runs before the flow is built. Any value whose first two
        // dash-separated parts are not both integers gives null. For example, "12" fails on
        // temp[1] and "ab-3" fails on toInt.
        val splitDate = runCatching {
            val temp = fromDate.split("-")
            temp[0].toInt() to temp[1].toInt()
        }.getOrNull()
        // Nothing here runs until the returned flow is collected.
        return flow {
            if (splitDate == null) {
                emit(
                    ApiError(
                        ErrorResponse(
                            error = "",
                            errorDescription = "",
                            statusCode = -1,
                        ),
                        null,
                        error = Throwable("파라미터가 문제가 있습니다. fromDate = $fromDate"),
                    )
                )
                // Ends the flow after the single error emission, so no request is sent for a
                // malformed fromDate.
                return@flow
            }
            // Only the null check on splitDate gates this call; the raw fromDate string is what is
            // sent.
            val networkResponse = apis.fetchSchedule(fromDate, gameTypeId, leagueId)
            if (networkResponse is Success) {
                val calendar = Calendar.getInstance()
                val response = networkResponse.body
                // The league of each block sets the game type id for all of its entries. The
                // per-league lists are then flattened into one list of key-to-entity pairs.
                val entityStringMapList = response.map { itemResponse ->
                    val id = getGameTypeId(itemResponse.league)
                    itemResponse.list?.map { item ->
                        val type = item.gameDesc?.type
                        // Only gameDesc.type 1 (VS) and 2 (title) produce an entity. Any other
                        // type, or a missing gameDesc, gives null, and mapNotNull drops it later.
                        val entity = when (type) {
                            1 -> createScheduleVsTypeEntity(item, pushEntityList, id)
                            2 -> createScheduleTitleTypeEntity(item, pushEntityList, id)
                            else -> null
                        }
                        // Entries are grouped by the date part of beginDate
                        val key =
                            runCatching { item.beginDate?.split(" ")!![0] }.getOrNull() ?: "N/A"
                        // A null beginDate makes !! throw inside runCatching, so the key becomes
                        // "N/A". A value with no space is used whole. A null entity still creates
                        // a group for its key.
                        key to entity
                    } ?: emptyList()
                }.flatten()
                // groupBy keeps keys in the order they first appear and keeps the item order
                // inside each group. Entries from different leagues that share a day are therefore
                // merged under a single header.
                emit(
                    Success(
                        entityStringMapList
                            .groupBy { it.first }
                            .map { entry ->
                                val list = mutableListOf<BaseGameType>()
                                // The same Calendar instance is reused for every group's date
                                // lookup.
                                val (year, month, day, dayName) = getDateInfo(calendar, entry.key)
                                // A year of -1 means the key could not be turned into a date, such
                                // as "N/A", so that group gets no header. A group made only of
                                // null entities still gets its header, with nothing after it.
                                if (year != -1) {
                                    list.add(
                                        SectionHeaderDateType(
                                            year = year,
                                            month = month,
                                            day = day,
                                            dayOfWeek = dayName,
                                            gTypeId = gameTypeId,
                                        ),
                                    )
                                }
                                // The null entities dropped here are the ones whose type was
                                // neither 1 nor 2.
                                list.addAll(entry.value.mapNotNull { it.second })
                                list
                            }
                            .flatten()
                            .toList()
                    ),
                )
            } else {
                // Any response that is not Success is treated as ApiError. A different subtype
                // would make this cast throw while the flow is being collected.
                val error = networkResponse as ApiError<ErrorResponse>
                emit(error)
            }
        }
    }

    /**
     * Uses the same date grouping as fetchSchedule, but the body is a flat item list with no
     * league blocks.
     */
    override suspend fun fetchScheduleFavorite(
        key: String,
        date: String,
        pushEntityList: List<LivePush>,
    ): Flow<NetworkResponse<*, *>> = flow {
        val networkResponse = apis.fetchScheduleFavorite(key, date)
        if (networkResponse is Success) {
            val calendar = Calendar.getInstance()
            val response = networkResponse.body
            val entityStringMapList = response.map { item ->
                val type = item.gameDesc?.type
                val entity = when (type) {
                    // Every entry here and every date header below gets the fixed gTypeId 200, not
                    // an id derived from a league.
                    1 -> createScheduleVsTypeEntity(item, pushEntityList, 200)
                    2 -> createScheduleTitleTypeEntity(item, pushEntityList, 200)
                    else -> null
                }
                // The key is the part of beginDate before the first space. It falls back to "N/A"
                // when beginDate is null.
                val stringKey =
                    runCatching { item.beginDate?.split(" ")!![0] }.getOrNull() ?: "N/A"
                stringKey to entity
            }
            // Sections follow the order in which dates first appear in the response.
            emit(
                Success(
                    entityStringMapList
                        .groupBy { it.first }
                        .map { entry ->
                            val list = mutableListOf<BaseGameType>()
                            val (year, month, day, dayName) = getDateInfo(calendar, entry.key)
                            if (year != -1) {
                                list.add(
                                    SectionHeaderDateType(
                                        year = year,
                                        month = month,
                                        day = day,
                                        dayOfWeek = dayName,
                                        gTypeId = 200,
                                    ),
                                )
                            }
                            list.addAll(entry.value.mapNotNull { it.second })
                            list
                        }
                        .flatten()
                        .toList()
                ),
            )
        } else {
            val error = networkResponse as ApiError<ErrorResponse>
            emit(error)
        }
    }

    /**
     * Groups by league instead of by date. Each league block becomes an optional league header
     * followed by that league's entries, and the blocks are concatenated in response order.
     */
    override suspend fun fetchTodaySchedule(
        fromDate: String,
        pushEntityList: List<LivePush>,
    ): Flow<NetworkResponse<*, *>> =
        flow {
            val networkResponse = apis.fetchTodaySchedule(fromDate)
            if (networkResponse is Success) {
                val response = networkResponse.body
                val list = response.map { response2 ->
                    val headerLeaguerType =
                        response2.league?.let { SectionHeaderGameType(createLeagueTypeEntity(it)) }
                    val id = getGameTypeId(response2.league)
                    buildList {
                        headerLeaguerType?.let { add(it) }
                        // A null list adds nothing, so a league with no entries yields just its
                        // header.
                        response2.list?.mapNotNull { item ->
                            val type = item.gameDesc?.type
                            when (type) {
                                1 -> createScheduleVsTypeEntity(item, pushEntityList, id)
                                2 -> createScheduleTitleTypeEntity(item, pushEntityList, id)
                                else -> null
                            }
                        }?.let { list -> addAll(list) }
                    }
                }.flatten()
                emit(Success(list))
            } else {
                val error = networkResponse as ApiError<ErrorResponse>
                emit(error)
            }
        }

    /**
     * The server's body is discarded, and success is reported as an EmptyResponse.
     */
    override suspend fun postAccountConfig(
        accountId: String,
        purpose: String,
        score: Int,
        userinfoId: String
    ): Flow<NetworkResponse<*, *>> = flow {
        val response = apis.putAccountConfig(
            RequestBodyScoreParams(accountId, purpose, score, userinfoId)
        )
        if (response is Success)
            emit(Success(EmptyResponse()))
        else
            emit(response as ApiError<ErrorResponse>)
    }

    /**
     * Entries with isHide true are removed, while null or false are kept. Each kept entry starts
     * unselected, with id 0, an empty name and isTeam false as defaults.
     */
    override suspend fun fetchGameTypes(): Flow<NetworkResponse<*, *>> = flow {
        val response = apis.fetchGameTypes()
        if (response is Success) {
            emit(
                Success(
                    response.body
                        .filter { it.isHide != true }
                        .map {
                            GameTypeEntity(
                                id = it.id ?: 0,
                                name = it.name ?: "",
                                isTeam = it.isTeam ?: false,
                                isSelected = false,
                            )
                        }
                ),
            )
        } else
            emit(response as ApiError<ErrorResponse>)
    }

    override suspend fun fetchAccountConfig(): Flow<NetworkResponse<*, *>> = flow {
        val response = apis.fetchAccountConfig()
        // isShowScore is true only when score is exactly 1; a null score or any other value gives
        // false. A missing accountId or purpose becomes 0.
        if (response is Success) {
            val body = response.body
            emit(
                Success(
                    AccountConfigEntity(
                        accountId = body.accountId ?: 0,
                        purpose = body.purpose ?: 0,
                        isShowScore = body.score == 1
                    )
                )
            )
        } else
            emit(response as ApiError<ErrorResponse>)
    }
    /**
     * Maps every league in the body, without filtering, through createLeagueTypeEntity.
     */
    override suspend fun fetchLeagueTypes(type: Long): Flow<NetworkResponse<*, *>> = flow {
        val response = apis.fetchLeagueTypes(type)
        if (response is Success)
            emit(
                Success(
                    response.body.map { response ->
                        createLeagueTypeEntity(response)
                    }
                )
            )
        else
            emit(response as ApiError<ErrorResponse>)

    }

    /**
     * Builds the league and team favorite lists with the same per-item mapping. A missing section
     * or list becomes an empty list.
     */
    override suspend fun fetchMyFavorite(): Flow<NetworkResponse<*, *>> = flow {
        val networkResponse = apis.fetchMyFavorite()
        if (networkResponse is Success) {
            val response = networkResponse.body
            emit(
                Success(
                    FavoriteListEntity(
                        leagueList = response.league?.list?.map {
                            // The display name prefers nameShort, then name, then an empty string.
                            FavoriteItem(
                                destId = it.destId ?: 0,
                                name = it.nameShort ?: it.name ?: "",
                                logo = it.logo ?: "",
                                isPush = it.isPush ?: false
                            )
                        } ?: emptyList(),
                        teamList = response.team?.list?.map {
                            FavoriteItem(
                                destId = it.destId ?: 0,
                                name = it.nameShort ?: it.name ?: "",
                                logo = it.logo ?: "",
                                isPush = it.isPush ?: false
                            )
                        } ?: emptyList()
                    )
                )
            )
        } else {
            val error = networkResponse as ApiError<ErrorResponse>
            emit(error)
        }
    }

    /**
     * A missing list becomes empty, and a missing updatedAt or author becomes 0.
     */
    override suspend fun fetchMyFavoriteKorean(): Flow<NetworkResponse<*, *>> = flow {
        val response = apis.fetchMyFavoriteKorean()
        if (response is Success)
            emit(
                Success(
                    FavoriteLeaguerInfo(
                        myFavoriteKoreanLeaguerList = response.body.list?.map {
                            // A missing destId becomes 0 and a missing favoriteName becomes an
                            // empty string.
                            FavoriteLeaguer(it.destId ?: 0, it.favoriteName ?: "")
                        } ?: emptyList(),
                        updatedAt = response.body.updatedAt ?: 0,
                        author = response.body.author ?: 0
                    )
                )
            )
        else {
            response as ApiError<ErrorResponse>
            emit(response)
        }
    }


    /**
     * Returns null when gameDesc is null. Otherwise it builds an EventType from gameDesc's fields,
     * with 0 or empty-string defaults. Only the first VOD and the first live stream are used, and
     * the live entity is built together with the push list.
     */
    private fun createScheduleTitleTypeEntity(
        item: ScheduleVideoItem,
        pushEntityList: List<LivePush>,
        gameTypeId: Long,
    ) = item.gameDesc?.run {
        EventType(
            id = id ?: 0L,
            leagueId = leagueId ?: 0L,
            typeId = typeId ?: 0L,
            roundName = roundName ?: "",
            beginDate = beginDate ?: "",
            title = title ?: "",
            videoVod = if (isNotNullEmpty(item.vods)) createVodEntity(item.vods.first()) else null,
            videoLive = if (isNotNullEmpty(item.lives)) {
                createLiveEntity(
                    item.lives.first(),
                    pushEntityList
                )
            } else null,
            gTypeId = gameTypeId,
        )
    }

    /**
     * Returns null when gameDesc is null. Otherwise it builds a GameType with home and away teams,
     * scores kept as strings and 0 or empty-string defaults. As with the title type, only the
     * first VOD and the first live stream are attached.
     */
    private fun createScheduleVsTypeEntity(
        item: ScheduleVideoItem,
        pushEntityList: List<LivePush>,
        gameTypeId: Long,
    ) = item.gameDesc?.run {
        GameType(
            id = id ?: 0L,
            leagueId = leagueId ?: 0L,
            leagueName = leagueName ?: "",
            typeId = typeId ?: 0L,
            roundName = roundName ?: "",
            beginDate = beginDate ?: "",
            homeId = homeId ?: 0L,
            awayId = awayId ?: 0L,
            homeName = homeName ?: "",
            awayName = awayName ?: "",
            homeLogo = homeLogo ?: "",
            awayLogo = awayLogo ?: "",
            homeScore = homeScore ?: "",
            awayScore = awayScore ?: "",
            videoVod = if (isNotNullEmpty(item.vods)) createVodEntity(item.vods.first()) else null,
            videoLive = if (isNotNullEmpty(item.lives)) {
                createLiveEntity(
                    item.lives.first(),
                    pushEntityList
                )
            } else null,
            gTypeId = gameTypeId,
        )
    }
}
