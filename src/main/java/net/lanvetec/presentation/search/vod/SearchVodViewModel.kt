/*
 * Builds and holds the paged VOD search flow and a state flow for the fragment. The Pager gets a
 * controller factory holding this view model, so the paging code can read the current params
 * through getSearchKeywordPagingParams and the user through userSubscribeEntityFunc.
 * onEventEmptySearchVod and updateSearchTabCounts turn results into state values. The setters
 * never change the params in place; they swap in a copy with one field changed.
 */
package net.lanvetec.presentation.search.vod

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.search.vod.SearchVodControllerFactory
import app.search.total.SearchTotalItem
import app.search.total.SearchTotalVodSectionHeader as SearchTabCountEntity
import app.search.vod.OnEmptySearchVodList as SearchVodEmptyState
import app.search.vod.SearchVodIdleState
import app.search.vod.SearchVodPagingParams
import app.search.vod.SearchVodState
import app.search.vod.OnUpdateTabCounts as SearchVodTabCountState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.lanvetec.core.data.search.remote.api.SearchApis
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import sort.VodSortType

class SearchVodViewModel(
    internal val apis: SearchApis,
) : ViewModel() {

    /**
     * Set by the coroutine that init launches; vodListFlow must not be read before that
     * assignment, or lateinit throws.
     */
    internal lateinit var _vodListFlow: Flow<PagingData<SearchTotalItem>>
    val vodListFlow: Flow<PagingData<SearchTotalItem>>
        get() = _vodListFlow

    init {
        setVodListFlow()
    }

    private val _state = MutableStateFlow<SearchVodState>(SearchVodIdleState)
    val state: StateFlow<SearchVodState> = _state.asStateFlow()

    // Keyword and sort order used for the paged search query
    private var searchKeywordPagingParams = SearchVodPagingParams()
    /**
     * Read by the fragment to fill the empty-result message.
     */
    val searchKeyword: String? get() = searchKeywordPagingParams.searchKeyword

    /**
     * Gives a null user until the fragment installs its getter.
     */
    internal var userSubscribeEntityFunc: () -> UserSubscribeEntity? = { null }
    fun setUserSubscribeEntityFun(func: () -> UserSubscribeEntity?) {
        userSubscribeEntityFunc = func
    }

    private fun setVodListFlow() {
        viewModelScope.launch {
            // The paging source gets functions, not values, so every load reads the current keyword,
            // sort order and user. Pages of 10 from page 1; a new source for each refresh.
            _vodListFlow = Pager(
                PagingConfig(pageSize = 10, prefetchDistance = 3, enablePlaceholders = false),
                1,
                SearchVodControllerFactory(this@SearchVodViewModel),
            ).flow.cachedIn(viewModelScope)
        }
    }

    /**
     * Returns a fresh copy of the current keyword and sort params.
     */
    internal fun getSearchKeywordPagingParams(): SearchVodPagingParams =
        searchKeywordPagingParams.copy()

    internal fun onEventEmptySearchVod(isEmpty: Boolean) {
        _state.value = SearchVodEmptyState(isEmpty)
    }

    internal fun updateSearchTabCounts(firstTabCount: Int, secondTabCount: Int) {
        // The two counts are wrapped in a section-header entity that the fragment binds to its tab
        // bar.
        _state.value = SearchVodTabCountState(SearchTabCountEntity(firstTabCount, secondTabCount))
    }

    fun setSearchKeyword(searchKeyword: String?) {
        // A null keyword is stored as "", so setSearchKeyword(null) makes searchKeyword "".
        searchKeywordPagingParams =
            searchKeywordPagingParams.copy(searchKeyword = searchKeyword ?: "")
    }

    fun setSortType(type: VodSortType) {
        searchKeywordPagingParams =
            searchKeywordPagingParams.copy(sortType = type.value)
    }
}
