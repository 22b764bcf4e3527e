/*
 * Holds the total-search screen's state: a search result state, a UI event flow, an empty-list
 * flag and a cached push list. getSearchPushAndTotal reloads the push list first, then passes only
 * its LivePush entries to the search use case. It collects the resulting flow through helper
 * objects that receive this view model and write into the exposed mutable flows. Reservation
 * changes run through launched helper lambdas, and cancelling re-reads the push list afterwards.
 * pushList is shared mutable state that is read by getLivePush and by the search call.
 */
package net.lanvetec.presentation.search.total

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.searchtotal.EmptyState
import app.searchtotal.SearchTotalState
import app.searchtotal.SearchResultCollector
import app.searchtotal.ShowLoadingSuspendAlt
import app.searchtotal.CatchHandlerSuspendAlt
import app.network.response.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.searchtotal.LivePushLambda
import app.searchtotal.SearchTotalFlowLambda
import net.lanvetec.presentation.common.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.push.LivePush
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.common.LoadingErrorHandler as ErrorStateHandler
import net.lanvetec.presentation.common.IdleState
import pushusecase.DelPushUseCase
import pushusecase.GetPushListUseCase
import pushusecase.LivePushUseCase
import app.search.domain.FetchSearchTotalUseCase as SearchTotalUseCase

class SearchTotalViewModel(
    internal val useCaseGetSearchTotal: SearchTotalUseCase,
    internal val useCaseGetPushList: GetPushListUseCase,
    val livePushUseCase: LivePushUseCase,
    val delPushUseCase: DelPushUseCase,
) : ViewModel(), ErrorStateHandler {

    /**
     * Starts at IdleState, so a collector gets a value before any event has been set.
     */
    private val _sideEffect = MutableStateFlow<UiEvent>(IdleState)
    val sideEffect: StateFlow<UiEvent> = _sideEffect.asStateFlow()

    // The flows SearchResultCollector writes.
    @JvmField val sideEffectFlow = _sideEffect

    private val _state = MutableStateFlow<SearchTotalState>(EmptyState)
    val state: StateFlow<SearchTotalState> = _state.asStateFlow()
    @JvmField val stateFlow = _state

    private val _isSearchListEmpty = MutableStateFlow(false)
    val isSearchListEmptyFlow: StateFlow<Boolean> = _isSearchListEmpty.asStateFlow()
    @JvmField val searchListEmptyFlow = _isSearchListEmpty

    /**
     * Typed as Any; the shown code reads only LivePush entries from it, through filterIsInstance.
     */
    private val pushList = arrayListOf<Any>()

    /**
     * Replaces the contents in place, so the same list instance is kept; passing an empty list
     * clears it.
     */
    fun setPushList(list: List<Any>) {
        pushList.clear()
        pushList.addAll(list)
    }

    /**
     * Returns at once; getLivePush can still see the old list until the use case answers.
     */
    fun updatePushList() {
        viewModelScope.launch {
            setPushList(useCaseGetPushList())
        }
    }

    /**
     * Gives the first LivePush whose destId matches, or null when none matches or the list hasn't
     * been loaded yet.
     */
    fun getLivePush(destId: Long): LivePush? {
        return pushList.filterIsInstance<LivePush>().find {
            it.destId == destId
        }
    }

    fun setReservation(id: Long) {
        // Spinner, failure toast and result (which re-reads the push list) come from LivePushLambda.
        viewModelScope.launch(block = LivePushLambda(this, id))
    }

    fun cancelReservation(reservationId: Long, programId: Long) {
        // The cancel helper runs first; updatePushList then launches its own coroutine to reload
        // the list.
        viewModelScope.launch {
            SearchTotalFlowLambda(this@SearchTotalViewModel, reservationId, programId)(this)
            updatePushList()
        }
    }

    fun getSearchPushAndTotal(keyword: String, parentUser: UserSubscribeEntity?) {
        viewModelScope.launch {
            // Loaded before the search so the LivePush entries handed to the use case are current.
            setPushList(useCaseGetPushList())
            // Without a parent user the push list is still refreshed, but no search runs and the
            // state is left as it was.
            parentUser ?: return@launch
            // The repository answers with the sections to show (the found items, or today's lives and the chart), or the error.
            useCaseGetSearchTotal.execute(keyword, parentUser, pushList.filterIsInstance<LivePush>())
                .onStart(ShowLoadingSuspendAlt(this@SearchTotalViewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.() -> Unit)
                .catch(CatchHandlerSuspendAlt(this@SearchTotalViewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.(Throwable) -> Unit)
                .collect(SearchResultCollector(this@SearchTotalViewModel))
        }
    }
}
