/*
 * Shows the combined search results for the keyword held in the activity-scoped SearchViewModel,
 * and reflects alert reservations made from the list. onCreateView builds the binding and adapter,
 * then setupObserver wires five flows. Keyword and sub-tab refresh events come from the activity
 * view model under the view lifecycle. Side effects, screen state and an empty-list flag come from
 * the fragment's own SearchTotalViewModel under the fragment lifecycle. handleSearchKeyword starts
 * a query, handleState renders its outcome into the adapter, and handleSideEffect shows loading,
 * toasts and error dialogs.
 */
package net.lanvetec.presentation.search.total

import kr.co.lanvetec.app.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsLogger
import app.decoration.SpacingItemDecoration
import app.dimension.getPx
import app.session2.PlayerNavigator
import app.model2.ReservationStatus
import app.search.binding.FragmentSearchTotalBinding
import app.searchtotal.ClickHandler
import app.searchtotal.ClickHandlerFactory
import app.searchtotal.ClickHandlerProvider
import app.searchtotal.SearchListEmptyCollector
import app.searchtotal.SubTabRefreshCollector
import app.searchtotal.EmptyState
import app.searchtotal.HandleSearchKeywordRef
import app.searchtotal.HandleSideEffectRef
import app.searchtotal.HandleStateRef
import net.lanvetec.presentation.common.LoadingState as LoadingEvent
import net.lanvetec.presentation.common.ShowToastResId as ToastResEvent
import net.lanvetec.presentation.common.ShowToastText as ToastMessageEvent
import net.lanvetec.presentation.common.ApiError as SystemErrorEvent
import app.searchtotal.ReservationCancelState
import app.searchtotal.ReservationSuccessState
import app.searchtotal.SearchResultState
import app.searchtotal.SearchTotalArgs
import app.searchtotal.SearchTotalFragment_Base
import app.searchtotal.SearchTotalState
import util.isNotNullEmpty
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.lanvetec.presentation.common.*
import net.lanvetec.presentation.search.SearchViewModel
import search.SearchAdapter

class SearchTotalFragment : SearchTotalFragment_Base(),
    ErrorDialogDelegate {

    // region #### External Navigator ####
    lateinit var playerNavigator: PlayerNavigator
    // endregion

    private var _binding: FragmentSearchTotalBinding? = null
    /**
     * Throws if read while _binding is still null, so it is usable only once onCreateView has
     * inflated it.
     */
    internal val binding get() = _binding!!
    val activityViewModel by activityViewModels<SearchViewModel>()
    // Through ViewModelProvider(this): the served fragment-ktx viewModels() passes no creation extras, and the
    // Hilt factory needs the fragment's saved-state owner from them.
    val viewModel by lazy { ViewModelProvider(this)[SearchTotalViewModel::class.java] }
    private val navArgs by navArgs<SearchTotalArgs>()
    internal val clickHandler: ClickHandler by lazy(ClickHandlerFactory(this))
    private val adapter: SearchAdapter by lazy(ClickHandlerProvider(this))

    internal var searchKeyword: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding 설정, 어댑터 설정, 아이템 데코레이션 설정
        if (_binding == null) {
            // Inflation, the fixed-size setting, the spacing decoration and the adapter hookup
            // happen only once; a later onCreateView returns the existing root, so the decoration
            // is not added a second time.
            _binding = FragmentSearchTotalBinding.inflate(inflater, container, false)
            with(binding) {
                vSearchComment.gone()
                rcList.setHasFixedSize(true)
                rcList.addItemDecoration(
                    SpacingItemDecoration(getPx(16), 0)
                )
                rcList.adapter = adapter
            }
        }

        // Runs on every onCreateView; the activity view model's flows end with the view, while the
        // viewModel flows are launched in the fragment's lifecycleScope.
        setupObserver()

        // A keyword from the navigation arguments is stored in the shared view model; without one,
        // the keyword already held there stays.
        navArgs.searchKeyword?.let { activityViewModel.setSearchKeyword(it) }

        return binding.root
    }

    // 검색어가 바뀌면 저장하고, 비어있지 않으면 통합 검색을 요청한다.
    internal suspend fun handleSearchKeyword(keyword: String?) {
        // The keyword is stored even when it is empty or null, so handleState's analytics check
        // sees the latest value.
        searchKeyword = keyword
        if (keyword.isNotNullEmpty()) {
            // The !! holds because searchKeyword was just set to keyword, which passed the
            // isNotNullEmpty check.
            viewModel.getSearchPushAndTotal(searchKeyword!!, activityViewModel.subscribeEntity)
        }
    }

    internal suspend fun handleSideEffect(sideEffect: UiEvent) {
        // The retry callback given for system errors is empty, so choosing retry in that dialog
        // starts no new request.
        when (sideEffect) {
            is IdleState -> Unit
            is LoadingEvent -> binding.loadingView.showLoadingView(sideEffect.isLoading)
            is ToastResEvent -> toast(sideEffect.messageResId)
            is ToastMessageEvent -> toast(sideEffect.message)
            is SystemErrorEvent -> dialogSystemOrRetryElseToast(sideEffect, onRetry = {})
        }
    }

    internal suspend fun handleState(state: SearchTotalState) {
        when (state) {
            is EmptyState -> Unit
            is SearchResultState -> {
                // For keyword "shoes" this logs "Search_Result_shoes", but only when a keyword is
                // set and the result list is not empty.
                if (searchKeyword != null && !state.isEmptySearchList) {
                    AnalyticsLogger.logValueEvent("Search_Result_$searchKeyword")
                }
                // The callback passed to submitList scrolls to position 0, so a new result list is
                // shown from its first item.
                adapter.submitList(state.entityList) { binding.rcList.scrollToPosition(0) }
            }
            is ReservationCancelState -> {
                toast(R.string.toast_text_reservation_cancel)
                // Only the item with entityId changes: a cancel makes it reservable again, while a
                // success at 271 marks it completed.
                adapter.updateReservationUi(state.entityId, ReservationStatus.AVAILABLE_FOR_RESERVATION)
            }
            is ReservationSuccessState -> {
                toast(R.string.toast_text_reservation_success)
                adapter.updateReservationUi(state.entityId, ReservationStatus.RESERVATION_COMPLETED)
            }
        }
    }

    private fun setupObserver() {
        activityViewModel.searchKeywordFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach(HandleSearchKeywordRef(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 하위 탭 새로고침 요청 시 현재 검색어로 다시 조회한다. A null or empty keyword does nothing.
        activityViewModel.subTabRefreshFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach(SubTabRefreshCollector(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // These three collectors follow the fragment's lifecycle, not the view's, and run while it
        // is at least CREATED.
        viewModel.sideEffect
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach(HandleSideEffectRef(this))
            .launchIn(lifecycleScope)

        viewModel.state
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach(HandleStateRef(this))
            .launchIn(lifecycleScope)

        // For each value, the empty flag is sent first to the activity view model and then to
        // SearchListEmptyCollector.
        viewModel.isSearchListEmptyFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { isEmpty -> activityViewModel.setSearchListEmpty(isEmpty) }
            .onEach(SearchListEmptyCollector(this))
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Same text as the searchKeyword field read from navArgs.
         */
        internal const val ARG_KEY_SEARCH_KEYWORD = "searchKeyword"
    }
}
