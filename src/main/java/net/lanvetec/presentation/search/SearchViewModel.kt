package net.lanvetec.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.common.IdleState
import net.lanvetec.presentation.common.LoadingErrorHandler
import net.lanvetec.presentation.common.UiEvent
import search.SearchInitMarker
import search.SearchMarker
import app.search.SearchTab
import user.subscribe.UserSubscribeUseCase
import app.network.response.Success
import kotlinx.coroutines.flow.firstOrNull

/**
 * 검색 화면 ViewModel class 입니다.
 *
 * @param useCaeUserSubscribe [UserSubscribeUseCase]
 */
class SearchViewModel(private val useCaeUserSubscribe: UserSubscribeUseCase) :
    ViewModel(),
    LoadingErrorHandler {
    /**
     * 사이드 이펙트 Flow
     *
     * - [UiEvent]
     */
    private val _sideEffect = MutableStateFlow<UiEvent>(IdleState)
    /**
     * A StateFlow keeps only the latest event and drops an event equal to the current value, so
     * repeated identical toasts are not re-shown.
     */
    val sideEffect = _sideEffect.asStateFlow()
    // The flow LoadSubscriptionLambda and OnErrorLambda write.
    @JvmField val mutableSideEffect = _sideEffect

    /**
     * 화면 상태 Flow
     *
     * - [SearchMarker]
     */
    private val _state = MutableSharedFlow<SearchMarker>()
    /**
     * No replay: SearchInitMarker is lost if nothing is collecting when it is emitted.
     */
    val state = _state.asSharedFlow()
    // The flows SubscriptionCollector writes.
    @JvmField val mutableState = _state

    /**
     * 검색 키워드 Flow
     */
    private val _searchKeyword = MutableStateFlow<String?>(null)
    /**
     * Null is filtered out and repeated keywords are dropped, so collectors see each distinct
     * search once.
     */
    val searchKeywordFlow =
        _searchKeyword
            .asStateFlow()
            .mapNotNull { it }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)

    val searchKeyword: String?
        get() = _searchKeyword.value

    /**
     * 검색 결과 화면에서 탭에 대한 리스트를 전부 새로고침 후에 사용
     */
    private val _subTabRefreshFlow = MutableSharedFlow<Unit>()
    val subTabRefreshFlow = _subTabRefreshFlow.asSharedFlow()
    @JvmField val mutableSubTabRefresh = _subTabRefreshFlow

    /**
     * 현재 탭
     */
    private val _currentTab = MutableStateFlow(SearchTab.TOTAL)
    val currentTabFlow = _currentTab.asStateFlow()

    /**
     * Whether the total tab found nothing for the keyword; the other tabs read it.
     */
    private val _isEmptySearchList = MutableStateFlow(false)
    val isEmptySearchListFlow = _isEmptySearchList.asStateFlow()

    fun setSearchListEmpty(isEmpty: Boolean) {
        _isEmptySearchList.value = isEmpty
    }

    var subscribeEntity: UserSubscribeEntity? = null
        set
        get() = field?.copy()

    fun fetchSearchInitData() {
        fetchSubscribe(isInit = true)
    }

    fun refreshSubscribe() {
        fetchSubscribe(isInit = false)
    }

    /**
     * isInit picks the follow-up: the first fetch signals the graph setup, later fetches ask the
     * result tabs to reload.
     */
    private fun fetchSubscribe(isInit: Boolean) {
        viewModelScope.launch {
            // The entity is stored before either emission, so collectors reading subscribeEntity
            // see the fresh value.
            // The use case's flow gives one response; only a success carries the entity.
            subscribeEntity = (useCaeUserSubscribe.execute().firstOrNull() as? Success<*>)?.body as? UserSubscribeEntity
            if (isInit) {
                _state.emit(SearchInitMarker)
            } else {
                _subTabRefreshFlow.emit(Unit)
            }
        }
    }

    fun setCurrentTab(tabType: SearchTab) {
        _currentTab.value = tabType
    }

    fun setSearchKeyword(keyword: String) {
        _searchKeyword.value = keyword
    }

    companion object {
        const val LIMIT_SEARCH_WORD_COUNT = 30
    }
}
