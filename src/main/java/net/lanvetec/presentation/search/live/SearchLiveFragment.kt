/*
 * The tab uses two view models. The activity-scoped SearchViewModel supplies the keyword, a
 * refresh signal and the subscription. The tab's own SearchLiveViewModel runs the search and emits
 * states and side effects. Each flow is collected through a handler object given this fragment,
 * and handleSearchKeyword, handleSideEffect and handleState take the values. A keyword leads to
 * fetchLives, and its result returns as a GetLives state that fills the list.
 */
package net.lanvetec.presentation.search.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.decoration.SpacingItemDecoration
import app.dimension.getPx
import app.model2.ReservationStatus
import app.navigation.LogoutContract
import app.search.binding.SearchLiveBinding
import app.search.total.SearchTotalLiveEntity
import app.session2.PlayerNavigator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.co.lanvetec.app.R
import net.lanvetec.presentation.common.ApiError as SystemErrorEvent
import net.lanvetec.presentation.common.ErrorDialogDelegate
import net.lanvetec.presentation.common.IdleState
import net.lanvetec.presentation.common.LoadingState as LoadingEvent
import net.lanvetec.presentation.common.ShowToastResId as ToastResEvent
import net.lanvetec.presentation.common.ShowToastText as ToastMessageEvent
import net.lanvetec.presentation.common.UiEvent
import net.lanvetec.presentation.common.toast
import net.lanvetec.presentation.search.SearchViewModel
import search.live.FragmentInjectCollector
import search.live.ButtonListenerProvider
import search.live.CancelLiveReservation
import search.live.ClickHandlerProvider
import search.live.EmptySearchParamsState
import search.live.GetLives
import search.live.HiltSearchLiveFragment
import search.live.LiveButtonClickListener
import search.live.LogoutAction
import search.live.SearchKeywordHandler
import search.live.SearchLiveState
import search.live.SetLiveReservation
import search.live.SideEffectHandler
import search.live.StateHandler
import searchlive.SearchLiveAdapter
import util.isNotNullEmpty

/**
 * The search screen's LIVE tab: the lives found for the keyword (today's lives when none is
 * found), each with its watch or alert button.
 */
class SearchLiveFragment : HiltSearchLiveFragment(), ErrorDialogDelegate {

    /**
     * Lateinit, so reading either navigator before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerNavigator: PlayerNavigator
    lateinit var logoutNavigator: LogoutContract

    private var _binding: SearchLiveBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Shared with the activity, so the tab sees the keyword and subscription the search screen
     * holds.
     */
    val activityViewModel by activityViewModels<SearchViewModel>()
    // Through ViewModelProvider(this), as in the total tab: the Hilt factory needs the creation extras.
    val viewModel by lazy { ViewModelProvider(this)[SearchLiveViewModel::class.java] }
    /**
     * Created on first use by a provider that is given this fragment.
     */
    val clickHandler: LiveButtonClickListener by lazy(ButtonListenerProvider(this))
    private val adapter: SearchLiveAdapter by lazy(ClickHandlerProvider(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated only once and reused on later onCreateView calls, so the decoration and adapter
        // are not added twice.
        if (_binding == null) {
            _binding = SearchLiveBinding.inflate(inflater, container, false)
            with(binding) {
                // The count row and the no-result comment start hidden until the first GetLives
                // state decides which one shows.
                vSearchComment.isVisible = false
                vTab.isVisible = false
                rcList.addItemDecoration(SpacingItemDecoration(getPx(16), 0))
                rcList.adapter = adapter
            }
        }

        // Tied to the view's lifecycle and scope, so these collections stop with the view; the
        // tab's own flows below use the fragment's lifecycle instead.
        activityViewModel.searchKeywordFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach(SearchKeywordHandler(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        activityViewModel.subTabRefreshFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach(FragmentInjectCollector(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.sideEffect
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach(SideEffectHandler(this))
            .launchIn(lifecycleScope)

        viewModel.state
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach(StateHandler(this))
            .launchIn(lifecycleScope)

        return binding.root
    }

    /**
     * A non-empty keyword is stored and searched; the lives come back through the state flow.
     */
    fun handleSearchKeyword(keyword: String?) {
        if (keyword.isNotNullEmpty()) {
            viewModel.setSearchKeyword(keyword)
            // The !! holds because the check above passed; the subscription is read from the
            // activity view model at call time.
            viewModel.fetchLives(keyword!!, activityViewModel.subscribeEntity)
        }
    }

    fun handleSideEffect(sideEffect: UiEvent) {
        // Loading toggles the loading view. An error event goes to the dialog-or-toast helper,
        // with logout through LogoutAction and a retry that does nothing.
        when (sideEffect) {
            is IdleState -> Unit
            is LoadingEvent -> binding.vLoading.showLoadingView(sideEffect.isLoading)
            is ToastResEvent -> toast(sideEffect.messageResId)
            is ToastMessageEvent -> toast(sideEffect.message)
            is SystemErrorEvent -> dialogSystemOrRetryElseToast(sideEffect, logout = LogoutAction(this), onRetry = {})
        }
    }

    fun handleState(state: SearchLiveState) {
        when (state) {
            is EmptySearchParamsState -> Unit
            is GetLives -> {
                // Only SearchTotalLiveEntity items are kept, so a SearchMoreItem in the list is
                // dropped.
                val lives = state.entity.list.filterIsInstance<SearchTotalLiveEntity>()
                // Lives from the keyword get their count; the fallback (today's lives) gets the comment.
                binding.vTab.isVisible = state.entity.isFromSearchKeyword
                binding.txtLiveSearchCnt.text = state.entity.liveCount.toString()
                binding.vSearchComment.isVisible = !state.entity.isFromSearchKeyword
                // Filled on every GetLives with the keyword stored by setSearchKeyword.
                binding.txtSearchVoidComment.text =
                    getString(R.string.search_content_default_text, viewModel.getSearchKeyword())
                // Scrolls back to the top once the new list has been applied.
                adapter.submitList(lives) { binding.rcList.scrollToPosition(0) }
            }
            is SetLiveReservation -> {
                toast(R.string.toast_text_reservation_success)
                // Updates only the matching row's reservation state, without reloading the list.
                adapter.updateReservationUi(state.entityId, ReservationStatus.RESERVATION_COMPLETED)
            }
            is CancelLiveReservation -> {
                toast(R.string.toast_text_reservation_cancel)
                // Sets the row back to bookable after the cancel.
                adapter.updateReservationUi(state.entityId, ReservationStatus.AVAILABLE_FOR_RESERVATION)
            }
        }
    }
}
