/*
 * Runs the search screen: it inflates the binding, turns the keyboard's search action into a tab
 * reset and a keyword in SearchViewModel, and collects the view model's side-effect, current-tab
 * and state flows through SideEffectHandlerRef, CurrentTabRef and StateRef, each built with this
 * activity. fetchSearchInitData stores the subscription and then emits SearchInitMarker on the
 * state flow, so the navigation graph is only set up once that marker arrives. Tab changes swap
 * the nav host's destination, and a new intent re-applies a keyword.
 */
package net.lanvetec.presentation.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsLogger
import kr.co.lanvetec.app.R
import app.search.binding.SearchActivityBinding as SearchBinding
import app.network.NetHeaders as RequestHeaders
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.lanvetec.presentation.common.ErrorDialogDelegate
import net.lanvetec.presentation.common.IdleState
import net.lanvetec.presentation.common.LoadingState as LoadingEvent
import net.lanvetec.presentation.common.ApiError as SystemErrorEvent
import net.lanvetec.presentation.common.ShowToastText as ToastMessageEvent
import net.lanvetec.presentation.common.ShowToastResId as ToastMessageResEvent
import net.lanvetec.presentation.common.UiEvent
import net.lanvetec.presentation.common.toast
import prefs.PreferenceStore
import app.search.RefreshSubscribeAction
import app.search.CurrentTabRef
import app.search.SideEffectHandlerRef
import app.search.StateRef
import app.search.SearchActivityBase
import app.search.SearchClickHandler
import search.SearchInitMarker
import search.SearchMarker
import app.search.SearchTab
import app.search.SearchTextLimitWatcher
import ui.hideIME
import app.session.ForceUpdateTarget
import app.session.setupObserveForceUpdate
import util.isNotNullEmpty

class SearchActivity2 : SearchActivityBase(), ErrorDialogDelegate {

    companion object {
        /**
         * Extra holding a keyword to search for at launch; handleState reads it from the starting
         * intent and onNewIntent from later ones.
         */
        const val INTENT_KEY_SEARCH_KEYWORD = "intent_key_search_keyword"
    }

    @Inject lateinit var headers: RequestHeaders

    @Inject lateinit var pref: PreferenceStore

    /**
     * Assigned first thing in onCreate; every handler below reads it, so none may run before that.
     */
    lateinit var binding: SearchBinding

    /**
     * ViewModel
     */
    val viewModel by viewModels<SearchViewModel>()

    private val searchClickHandler by lazy { SearchClickHandler(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The results group stays hidden until a keyword is applied (typed, or in handleState).
        binding.groupViewAfterSearch.visibility = View.GONE

        binding.searchEdittext.addTextChangedListener(SearchTextLimitWatcher(this))
        // The listener returns true only for the search action, which consumes it; other actions
        // fall through to default handling. For input "  cat ", the stored keyword is "cat".
        binding.searchEdittext.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchEdittext.hideIME()
                viewModel.setCurrentTab(SearchTab.TOTAL)
                viewModel.setSearchKeyword(textView.text.toString().trim())
                // a typed keyword shows the result tabs as a launch keyword does (handleState)
                if (textView.text.isNotBlank()) {
                    binding.txtSearchDefault.visibility = View.GONE
                    binding.groupViewAfterSearch.visibility = View.VISIBLE
                }
                true
            } else {
                false
            }
        }
        binding.clickHandler = searchClickHandler
        // Matches the view model's initial tab, so the first TOTAL emission finds the tab already
        // shown and does not navigate.
        binding.currentTab = SearchTab.TOTAL

        // Collectors start before fetchSearchInitData; the state flow has no replay, so a marker
        // emitted with no collector would be lost.
        setupObserver()

        // Observe Force Update
        setupObserveForceUpdate(ForceUpdateTarget.SEARCH, RefreshSubscribeAction(this))

        // Fetch initial data
        viewModel.fetchSearchInitData()
    }

    internal suspend fun handleSideEffect(sideEffect: UiEvent) {
        // Handles each kind of UiEvent; the lambda given to dialogSystemError closes the activity.
        when (sideEffect) {
            is LoadingEvent -> binding.loadingView.showLoadingView(sideEffect.isLoading)
            is ToastMessageEvent -> toast(sideEffect.message)
            is ToastMessageResEvent -> toast(sideEffect.messageResId)
            is SystemErrorEvent -> dialogSystemError(sideEffect) { finish() }
            is IdleState -> Unit
        }
    }

    internal suspend fun handleCurrentTab(tab: SearchTab) {
        binding.searchEdittext.hideIME()
        // Navigation happens only on a real tab change, but binding.currentTab is updated before
        // the nav host lookup, so an early return still leaves the binding on the new tab.
        if (binding.currentTab != tab) {
            binding.currentTab = tab
            // A missing nav host returns from the method, which also skips the screen log below.
            val navController = runCatching {
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                    ?.navController
            }.getOrNull() ?: return
            runCatching {
                // Popping first replaces the current tab's fragment instead of stacking tabs. Both
                // VOD tabs share one destination; the popular one passes tabType 1.
                navController.popBackStack()
                when (tab) {
                    SearchTab.TOTAL -> navController.navigate(R.id.total_search_total_fragment)
                    SearchTab.LIVE -> navController.navigate(R.id.total_search_live_fragment)
                    SearchTab.VOD_RECENT -> navController.navigate(R.id.total_search_vod_fragment)
                    SearchTab.VOD_POPULAR -> navController.navigate(
                        R.id.total_search_vod_fragment,
                        Bundle().apply { putInt("tabType", 1) },
                    )
                    else -> Unit
                }
            }
        }
        // Logged on every call, tab changed or not; an unset keyword appears as "null" in the
        // template.
        AnalyticsLogger.logCurrentScreen("search?keyword=${viewModel.searchKeyword}", localClassName)
    }

    /**
     * Only SearchInitMarker is acted on; other markers are ignored.
     */
    internal suspend fun handleState(state: SearchMarker) {
        if (state is SearchInitMarker) {
            val keyword = intent.getStringExtra(INTENT_KEY_SEARCH_KEYWORD)
            // Here the fragment must be a NavHostFragment, since this cast, unlike the one in
            // handleCurrentTab, has no fallback.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The graph is kept under res/xml: the resource tool here has no navigation type.
            val graph = navHostFragment.navController.navInflater.inflate(R.xml.nav_search)
            if (keyword.isNotNullEmpty()) {
                // A default argument on the graph lets the start destination receive the launch
                // keyword as "searchKeyword".
                graph.addArgument("searchKeyword", NavArgument.Builder().setDefaultValue(keyword).build())
            }
            graph.setStartDestination(R.id.total_search_total_fragment)
            // Setting the graph navigates to the start destination, so the total fragment is
            // created here with the argument above.
            navHostFragment.navController.graph = graph
            if (keyword.isNotNullEmpty()) {
                with(binding) {
                    searchEdittext.setText(keyword)
                    txtSearchDefault.visibility = View.GONE
                    groupViewAfterSearch.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Each collector runs while the activity is at least CREATED.
     */
    private fun setupObserver() {
        viewModel
            .sideEffect
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach(SideEffectHandlerRef(this)::invoke)
            .launchIn(lifecycleScope)

        viewModel.currentTabFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach(CurrentTabRef(this)::invoke)
            .launchIn(lifecycleScope)

        viewModel.state
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach(StateRef(this)::invoke)
            .launchIn(lifecycleScope)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val searchKeyword = intent?.getStringExtra(INTENT_KEY_SEARCH_KEYWORD)
        // Any non-null keyword is applied, even an empty one; unlike the keyboard path it is not
        // trimmed and the result views are not made visible.
        if (searchKeyword != null) {
            intent.extras?.clear()
            binding.searchEdittext.setText(searchKeyword)
            viewModel.setCurrentTab(SearchTab.TOTAL)
            viewModel.setSearchKeyword(searchKeyword)
        }
    }

    /**
     * Logs the plain "search" screen on each resume, without the keyword that handleCurrentTab
     * includes.
     */
    override fun onResume() {
        super.onResume()

        /**
         * 현재 화면 로그 설정
         */
        AnalyticsLogger.logCurrentScreen("search", localClassName)

        /**
         * 화면 조회 이벤트 로그 설정
         */
        AnalyticsLogger.logViewEvent("Search_View")
    }
}
