package net.lanvetec.presentation.search.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.push.LivePush
import app.network.response.Success
import app.search.domain.GetSearchLivesFromDateUseCase
import app.search.domain.GetSearchLivesUseCase
import app.search.total.SearchTotalEntityInfo
import app.search.vod.SearchVodPagingParams
import pushusecase.DelPushUseCase
import pushusecase.GetPushListUseCase
import pushusecase.LivePushUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.common.IdleState
import net.lanvetec.presentation.common.LoadingErrorHandler
import net.lanvetec.presentation.common.UiEvent
import search.live.CatchHandlerOne
import search.live.LiveStatusEmitter
import search.live.LoadingTrueCollector
import search.live.livePushCollector
import search.live.EmptySearchParamsState
import search.live.LiveResultEmitter
import search.live.LoadingStartCollector
import search.live.ErrorToastCollector
import app.network.response.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import search.live.SearchLiveState

class SearchLiveViewModel(
    internal val useCaseGetPushList: GetPushListUseCase,
    val setPushUseCase: LivePushUseCase,
    private val useCaseDelPush: DelPushUseCase,
    internal val useCaseGetSearchLives: GetSearchLivesUseCase,
    internal val useCaseGetSearchLivesFromDate: GetSearchLivesFromDateUseCase
) : ViewModel(), LoadingErrorHandler {

    /**
     * Starts at IdleState, so a new collector gets no stale event. Being a StateFlow, posting the
     * same event twice in a row is dropped as equal.
     */
    private val _sideEffect = MutableStateFlow<UiEvent>(IdleState)
    val sideEffect: StateFlow<UiEvent> = _sideEffect.asStateFlow()
    // The flows LiveResultEmitter writes.
    @JvmField val mutableSideEffect = _sideEffect
    /**
     * Starts at EmptySearchParamsState until fetchLives delivers a result.
     */
    private val _state = MutableStateFlow<SearchLiveState>(EmptySearchParamsState)
    val state: StateFlow<SearchLiveState> = _state.asStateFlow()
    @JvmField val mutableState = _state

    /**
     * Typed Any because the push-list use case yields List<Any>; getLivePush reads only the
     * LivePush entries.
     */
    private val pushList = ArrayList<Any>()

    /**
     * Holds the keyword between calls; only setSearchKeyword replaces it, always with a new copy.
     */
    private var searchParams: SearchVodPagingParams = SearchVodPagingParams()

    /**
     * 검색어로 라이브 목록을 조회해 State에 저장한다.
     */
    fun fetchLives(
        keyword: String,
        mainUserSubEntity: UserSubscribeEntity?
    ) {
        // Each call starts its own collector and nothing cancels the earlier one, so overlapping
        // searches can finish out of order and the last to arrive wins.
        viewModelScope.launch {
            // The push list comes first so each live shows whether its alert is set.
            setPushList(useCaseGetPushList())
            mainUserSubEntity ?: return@launch
            val pushes = pushList.filterIsInstance<LivePush>()
            var response = useCaseGetSearchLives.execute(keyword, mainUserSubEntity, pushes)
                .onStart(LoadingStartCollector(this@SearchLiveViewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.() -> Unit)
                .catch(ErrorToastCollector(this@SearchLiveViewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.(Throwable) -> Unit)
                .firstOrNull() ?: return@launch
            // Nothing found for the keyword: today's lives are shown instead.
            if (((response as? Success<*>)?.body as? SearchTotalEntityInfo)?.list?.isEmpty() == true) {
                response = useCaseGetSearchLivesFromDate.execute(pushes, mainUserSubEntity).firstOrNull() as? Success<*> ?: response
            }
            // The lives, or the error for the screen's dialogs.
            LiveResultEmitter(this@SearchLiveViewModel).emit(response)
        }
    }

    /**
     * 해당 라이브에 대한 알림을 설정한다.
     */
    fun setReservation(destId: Long) {
        // 설정에 성공하면 알림 목록을 다시 받아온다.
        // Spinner, failure toast and result (which re-reads the push list) come from livePushCollector.
        viewModelScope.launch { livePushCollector(this@SearchLiveViewModel, destId) }
    }

    /**
     * 해당 라이브에 대한 알림을 설정해제한다.
     */
    fun cancelReservation(destId: Long, regId: Long) {
        viewModelScope.launch {
            // 해제에 성공하면 알림 목록을 다시 받아온다.
            // The spinner, the failure toast and the result, then the push list is read again.
            useCaseDelPush.execute(regId)
                .onStart(LoadingTrueCollector(this@SearchLiveViewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.() -> Unit)
                .catch(CatchHandlerOne(this@SearchLiveViewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.(Throwable) -> Unit)
                .collect(LiveStatusEmitter(this@SearchLiveViewModel, destId))
            updatePushList()
        }
    }

    /**
     * 사용자의 알림설정 목록에서 해당 Live에 대한 알림이 있는지 확인하고 있다면 리턴한다.
     */
    fun getLivePush(destId: Long): LivePush? {
        // Returns the first match by destId, or null when none matches or the list was never
        // loaded.
        for (item in pushList.filterIsInstance<LivePush>()) {
            if (item.destId == destId) return item
        }
        return null
    }

    /**
     * 저장된 검색어를 가져온다.
     */
    fun getSearchKeyword(): String? {
        return searchParams.searchKeyword
    }

    /**
     * 검색어를 저장한다. null이면 빈 문자열로 저장한다.
     */
    fun setSearchKeyword(keyword: String?) {
        // An empty string is stored, never null, so getSearchKeyword returns "" after
        // setSearchKeyword(null).
        searchParams = searchParams.copy(searchKeyword = keyword.orEmpty())
    }

    /**
     * 저장된 알림설정 목록을 주어진 목록으로 교체한다.
     */
    fun setPushList(list: List<Any>) {
        // Clear then addAll replaces the whole list, so entries removed on the server drop out
        // here too.
        pushList.clear()
        pushList.addAll(list)
    }

    /**
     * 사용자의 알림설정 목록을 다시 받아와 저장한다.
     */
    fun updatePushList() {
        // Launched separately from the set or cancel flow that asked for it.
        viewModelScope.launch {
            setPushList(useCaseGetPushList())
        }
    }
}
