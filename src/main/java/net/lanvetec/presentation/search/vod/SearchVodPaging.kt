package net.lanvetec.presentation.search.vod

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.search.total.SearchTotalItem
import app.search.vod.SearchVodPagingParams
import kotlinx.coroutines.flow.Flow
import net.lanvetec.core.data.search.remote.api.SearchApis
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import search2.VodSearchPagingSource

/**
 * The paged VOD search: pages of 10 from page 1, a new source for each refresh (a PagingSource
 * can't be reused once invalidated).
 */
fun searchVodPagingFlow(
    apis: SearchApis,
    getSearchKeywordParams: () -> SearchVodPagingParams,
    getUserSubscribeEntity: () -> UserSubscribeEntity?,
    onEventEmptySearchVod: (isEmpty: Boolean) -> Unit,
    onEventSearchVodCounts: (renewalCount: Int, popularCount: Int) -> Unit,
): Flow<PagingData<SearchTotalItem>> =
    Pager(PagingConfig(pageSize = 10, prefetchDistance = 3, enablePlaceholders = false), initialKey = 1) {
        VodSearchPagingSource(apis, getSearchKeywordParams, onEventEmptySearchVod, onEventSearchVodCounts, getUserSubscribeEntity)
    }.flow
