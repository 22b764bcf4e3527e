/*
 * Turns search API responses into list entities for the search screen. Each public method wraps
 * one SearchApis call in a flow that emits the ApiError unchanged on failure, or a Success holding
 * a SearchTotalEntityInfo. The total search builds an ordered list: a live section first, then a
 * VOD header, VOD items and a more marker. When a keyword search finds neither lives nor VODs, it
 * instead runs a date-based live request and a VOD chart request at the same time and builds the
 * list from those. Single items are turned into entities by the SearchCreateEntityProt methods.
 */
package net.lanvetec.core.data.search.repository

import app.search.total.SearchMoreItem
import app.search.total.SearchTotalEntityInfo
import app.search.total.SearchTotalItem
import app.search.total.SearchTotalLiveSection
import app.search.total.SearchTotalVodSectionHeader
import app.push.LivePush
import hj.SearchLiveRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import net.lanvetec.core.data.common.dto.LiveVideoResponse
import net.lanvetec.core.data.common.dto.VodResponse
import net.lanvetec.core.data.search.remote.api.SearchApis
import net.lanvetec.core.data.search.remote.dto.LiveListResponse
import net.lanvetec.core.data.search.remote.dto.SearchTotalResponse
import net.lanvetec.core.data.search.remote.dto.VodListResponse
import net.lanvetec.core.data.search.repository.common.SearchCreateEntityProt
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import java.text.SimpleDateFormat
import java.util.Date
import app.network.response.ApiError
import app.network.response.ErrorResponse
import app.network.response.NetworkResponse
import app.network.response.Success


class SearchRepositoryImpl(private val apis: SearchApis) : SearchLiveRepository, SearchCreateEntityProt {


    /**
     * Adds nothing when vodCount is zero or less. The more marker depends on the reported count,
     * not the list size: a count of 12 gives header, items and SearchMoreItem, while a count of 10
     * gives no marker.
     */
    private fun createVodHeadSectionAndItemEntity(
        vodCount : Int, list : List<VodResponse>, userSubscribeEntity: UserSubscribeEntity)
    : List<SearchTotalItem>
    {
        val ret = mutableListOf<SearchTotalItem>()
        if (vodCount > 0) {
            ret.add(SearchTotalVodSectionHeader(vodCount, 0))
            ret.addAll( createVodEntityList(list, userSubscribeEntity) )

            if (vodCount > 10) {
                ret.add(SearchMoreItem)
            }
        }
        return ret
    }



    /**
     * 데이터가 없으면 서버에 날리는 데이터
     * */
    private suspend fun fetchLiveAndVodWhenSearchItemEmpty(
        userSubscribeEntity: UserSubscribeEntity, livePushList : List<LivePush>)
    = coroutineScope {
        // Both requests run at the same time inside coroutineScope. If one throws, the scope
        // cancels the other and rethrows the exception to the caller.
        val deferredList = listOf(
            async {
                // Formatted to the minute here, while fetchSearchLivesFromDate sends only the day.
                val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())

                val liveResponse = apis.fetchSearchLivesFromDate( currentDate )
                liveResponse
            },
            async {
                val vodResponse = apis.fetchVodChartList( pageNo = 1 )
                vodResponse
            }
        )

        // Results are matched below by body type, not by position. A response that is not a
        // Success is simply skipped, and its section is left out.
        val list = deferredList.awaitAll()

        val itemList = mutableListOf<SearchTotalItem>()

        // 라이브 방송 Entity
        list.find { it is Success<*> && it.body is List<*> }
            ?.let { it as Success<List<LiveVideoResponse>> }
            ?.body
            ?.let {
                // An empty live list adds no live section, so the result can be only VOD items, or
                // nothing at all.
                if (!it.isNullOrEmpty())
                {
                    itemList.add(SearchTotalLiveSection(
                        it.size,
                        createTotalLiveEntityListWithMore(it.size, userSubscribeEntity, it, livePushList, listOf())
                    ))
                }
            }

        // 많이 본 스펏/클립 Entity
        list.find { it is Success<*> && it.body is VodListResponse  }
            ?.let { it as Success<VodListResponse>}
            ?.body
            ?.let {
                // A null count counts as zero, and then the helper adds no VOD entries.
                val vodCount = it.count ?: 0
                itemList.addAll(
                    createVodHeadSectionAndItemEntity(vodCount, it.list ?: emptyList(), userSubscribeEntity)
                )
            }

        itemList
    }


    override suspend fun fetchSearchLives(keyword: String, userSubscribeEntity: UserSubscribeEntity, livePushList: List<LivePush>)
    = flow<NetworkResponse<*, *>> {
        val res = apis.fetchSearchLives(keyword)
        // A failed response is emitted as it is and ends the flow without an entity.
        if (res !is Success<*>) emit(res as ApiError<ErrorResponse>)
        else {
            val dto = res.body as LiveListResponse
            // The total comes from the server count, so it can differ from the number of mapped
            // entities.
            val lives = dto.count ?: 0

            val liveList =
                dto.list?.asSequence()?.map { liveDto ->
                    createLiveEntityWithPushData(liveDto, userSubscribeEntity, listOf(), livePushList)
                }?.toList() ?: emptyList()
            val entity = SearchTotalEntityInfo(true, liveList, lives, 0)
            emit(Success(entity))
        }
    }



    override suspend fun fetchSearchLivesFromDate(userSubscribeEntity: UserSubscribeEntity, livePushList: List<LivePush>)
    = flow {
        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val res = apis.fetchSearchLivesFromDate(currentDate)
        if (res !is Success<*>) emit(res as ApiError<ErrorResponse>)
        else {
            val dto = res.body as List<LiveVideoResponse>
            val liveList = dto.map { liveDto ->
                createLiveEntityWithPushData(liveDto, userSubscribeEntity, listOf(), livePushList)
            }
            // The date endpoint gives no count, so the size of the mapped list is used.
            val entity = SearchTotalEntityInfo(false, liveList, liveList.size, 0)
            emit(Success(entity))
        }
    }


    override suspend fun fetchSearchTotal(keyword: String, userSubscribeEntity: UserSubscribeEntity, livePushList: List<LivePush>) = flow {
        val res = apis.fetchSearchTotal(keyword)
        if (res !is Success<*>) emit(res as ApiError<ErrorResponse>)
        else {
            val dto = res.body as SearchTotalResponse
            val list = mutableListOf<SearchTotalItem>()

            // 아무 데이터가 없으면 LIVE나 VOD 가져오기
            if ((dto.live?.count ?: 0) <= 0  && (dto.vod?.count ?: 0) <= 0 ) {
                fetchLiveAndVodWhenSearchItemEmpty(userSubscribeEntity, livePushList).let { addlist ->
                    list.addAll(addlist)
                }

                emit(Success(SearchTotalEntityInfo(false, list)));
                // Returning here keeps the keyword result below from being emitted as a second
                // value.
                return@flow
            }

            val liveCount = dto.live?.count  ?: 0
            if (liveCount > 0) {
                // live cannot be null here, because a positive liveCount is only possible when it
                // is present.
                list.add(createLiveSection(dto.live!!, userSubscribeEntity, livePushList))
            }

            val vodCount = dto.vod?.count  ?: 0
            // The result is added even when vodCount is zero, because the helper then returns an
            // empty list.
            list.addAll(createVodHeadSectionAndItemEntity(vodCount, dto.vod?.list ?: listOf(), userSubscribeEntity))

            emit(Success(SearchTotalEntityInfo(true, list)))
        }
    }
}
