/*
 * Loads pages of video items for a search screen and falls back to a chart list when a keyword
 * search returns nothing. At every load, VodSearchPagingSource reads the current keyword and sort
 * type through a supplied lambda. It calls either the search endpoint or the chart endpoint of
 * SearchApis and builds SearchTotalItem entries with createVodEntityList and the user's
 * subscription entity. On refresh it also reports emptiness and counts through callbacks. A
 * mutable flag, set during refresh, decides which endpoint the later page loads use, so the first
 * page and the pages after it come from the same source.
 */
package search2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.response.ApiError
import app.network.response.Success
import net.lanvetec.core.data.search.remote.api.SearchApis
import net.lanvetec.core.data.search.repository.common.SearchCreateEntityProt
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import sort.VodSortType
import app.search.total.SearchTotalItem
import app.search.vod.SearchVodPagingParams

/**
 * 동영상 토탈 검색 및 차트 리스트 호출 페이징
 */
class VodSearchPagingSource(
    private val apis: SearchApis,
    private val getSearchKeywordParams: () -> SearchVodPagingParams,
    private val onEventEmptySearchVod: (isEmpty: Boolean) -> Unit,
    private val onEventSearchVodCounts: (renewalCount: Int, popularCount: Int) -> Unit,
    private val getUserSubscribeEntity: () -> UserSubscribeEntity?,
) : PagingSource<Int, SearchTotalItem>(), SearchCreateEntityProt {

    /**
     * Chooses the endpoint for non-refresh loads. It starts true, and a refresh search sets it to
     * true when it returns items and to false when it returns none. Once it is false, a refresh
     * with a keyword goes straight to the chart endpoint, because only the search branch sets it
     * back to true.
     */
    private var useSearchApi = true

    /**
     * Always answers page 1, so an invalidation restarts from the first page rather than near the
     * anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchTotalItem>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchTotalItem> {

        val paramValue = getSearchKeywordParams()

        when (params) {
            is LoadParams.Refresh -> {
                // A blank keyword gives an empty page with no keys. Paging ends without a network
                // call and without firing either callback.
                if (paramValue.searchKeyword.isEmpty()) {
                    return LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null,
                    )
                }

                if (useSearchApi == false) {
                    // The first refresh has no key, so it loads page 1.
                    val page = params.key ?: 1

                    return when (val body = apis.fetchVodChartList(page, sortType = paramValue.sortType)) {
                        is Success -> {
                            val list = body.body.list ?: emptyList()
                            val vodList = createVodEntityList(
                                vodList = list,
                                userSubscribeEntity = getUserSubscribeEntity()
                            )

                            LoadResult.Page(
                                data = vodList,
                                prevKey = null,
                                nextKey = nextKey(params.key, vodList),
                            )
                        }

                        else -> {
                            // Any result that is not Success is treated as ApiError. Its error is
                            // returned, or a fallback IllegalStateException when that error is
                            // null.
                            LoadResult.Error(
                                throwable = (body as ApiError<*>).error ?: IllegalStateException("차트 리스트 호출시 에러가 발생되었습니다.")
                            )
                        }
                    }
                }

                val page = params.key ?: 1

                return when (val body = apis.fetchSearchVodList(paramValue.searchKeyword, page, paramValue.sortType)) {
                    is Success -> {
                        val list = body.body.list ?: emptyList()

                        // Only a non-empty search result keeps the search endpoint. An empty one
                        // switches this and later loads to the chart list.
                        if (list.isNotEmpty()) {
                            useSearchApi = true
                            onEventEmptySearchVod(false)

                            // The total count goes into the first callback argument for
                            // recent-order sorting and into the second for any other sort. For
                            // example, a count of 37 with RECENT_ORDER reports (37, 0), and with
                            // another sort it reports (0, 37). A null count reports 0.
                            if (paramValue.sortType == VodSortType.RECENT_ORDER.value) {
                                onEventSearchVodCounts(body.body.count ?: 0, 0)
                            } else {
                                onEventSearchVodCounts(0, body.body.count ?: 0)
                            }

                            val vodList = createVodEntityList(
                                vodList = list,
                                userSubscribeEntity = getUserSubscribeEntity()
                            )

                            LoadResult.Page(
                                data = vodList,
                                prevKey = null,
                                nextKey = nextKey(params.key, vodList),
                            )

                        } else {
                            // 차트 리스트 호출
                            useSearchApi = false
                            // Signals an empty search before the chart is fetched, so the screen
                            // can show its no-result state above the chart items.
                            onEventEmptySearchVod(true)

                            // The chart is requested with the same page number and sort type that
                            // the failed search used.
                            return when (val searchApiResult = apis.fetchVodChartList(page, sortType = paramValue.sortType)) {
                                is Success -> {
                                    if (paramValue.sortType == VodSortType.RECENT_ORDER.value) {
                                        onEventSearchVodCounts(searchApiResult.body.count ?: 0, 0)
                                    } else {
                                        onEventSearchVodCounts(0, searchApiResult.body.count ?: 0)
                                    }

                                    val list = searchApiResult.body.list ?: emptyList()
                                    val vodList = createVodEntityList(
                                        vodList = list,
                                        userSubscribeEntity = getUserSubscribeEntity()
                                    )

                                    LoadResult.Page(
                                        data = vodList,
                                        prevKey = null,
                                        nextKey = nextKey(params.key, vodList),
                                    )
                                }

                                else -> {
                                    LoadResult.Error(
                                        throwable = (searchApiResult as ApiError<*>).error ?: IllegalStateException("차트 리스트 호출시 에러가 발생되었습니다.")
                                    )
                                }
                            }
                        }

                    }

                    else -> {
                        LoadResult.Error(
                            throwable = (body as ApiError<*>).error ?: IllegalStateException("차트 리스트 호출시 에러가 발생되었습니다.")
                        )
                    }
                }
            }

            else -> {
                // Append and prepend loads use the key from the previous page's nextKey. They
                // never fire the empty or count callbacks, which happen only on refresh.
                val page = params.key ?: 1

                // Follows the source that the last refresh settled on, so appended chart pages
                // never mix with search pages.
                return if (useSearchApi == false) {
                    when (val body = apis.fetchVodChartList(page, sortType = paramValue.sortType)) {
                        is Success -> {
                            val list = body.body.list ?: emptyList()
                            val vodList = createVodEntityList(
                                vodList = list,
                                userSubscribeEntity = getUserSubscribeEntity()
                            )

                            LoadResult.Page(
                                data = vodList,
                                prevKey = null,
                                nextKey = nextKey(params.key, vodList),
                            )
                        }

                        else -> {
                            LoadResult.Error(
                                throwable = (body as ApiError<*>).error ?: IllegalStateException("차트 리스트 호출시 에러가 발생되었습니다.")
                            )
                        }
                    }
                } else { // 검색 리스트 호출
                    when (val body = apis.fetchSearchVodList(paramValue.searchKeyword, page, paramValue.sortType)) {
                        is Success -> {
                            val list = body.body.list ?: emptyList()
                            val vodList = createVodEntityList(
                                vodList = list,
                                userSubscribeEntity = getUserSubscribeEntity()
                            )

                            LoadResult.Page(
                                data = vodList,
                                prevKey = null,
                                nextKey = nextKey(params.key, vodList),
                            )
                        }

                        else -> {
                            LoadResult.Error(
                                throwable = (body as ApiError<*>).error ?: IllegalStateException("차트 리스트 호출시 에러가 발생되었습니다.")
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Treats a page of at least 10 items as a sign that more may follow. A null key counts as
         * page 1. For example, key 3 with 10 items gives 4, and key null with 12 items gives 2.
         * Any page under 10 items returns null, which ends forward paging. Every page sets prevKey
         * to null, so nothing loads backwards.
         */
        fun nextKey(key: Int?, vodList: List<*>): Int? {
            return if (vodList.size >= 10) {
                (key ?: 1) + 1
            } else {
                null
            }
        }
    }
}
