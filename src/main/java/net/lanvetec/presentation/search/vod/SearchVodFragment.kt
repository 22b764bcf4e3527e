/*
 * Shows the paged VOD search results for one sort order. The binding and its one-time setup (sort
 * order from the nav args, user getter, item spacing, footer) are made only when _binding is null,
 * and it is never reset to null in this file, so a recreated view reuses them. Collectors are
 * registered on every onCreateView. Keyword changes from the activity view model reach
 * handleSearchKeyword through SearchKeywordHandler, and the view model's state reaches handleState
 * through SearchStateHandler. onInitialized is a latch that runs an action once, after the first
 * load it saw start has finished.
 */
package net.lanvetec.presentation.search.vod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.search.vod.collectLoadState
import app.search.binding.FragmentSearchVodBinding
import app.search.vod.SearchKeywordHandler
import app.search.vod.SearchStateHandler
import app.search.vod.SearchVodClickListener
import app.search.vod.SubscribeEntityGetter
import app.search.vod.OnEmptySearchVodList as SearchVodEmptyState
import app.search.vod.SearchVodFragmentArgs
import app.search.vod.SearchVodIdleState
import app.search.vod.SearchVodState
import app.search.vod.OnUpdateTabCounts as SearchVodTabCountState
import app.search.vod.VodBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import app.dimension.getPx
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.session2.PlayerNavigator
import net.lanvetec.presentation.common.FooterLoadStateAdapter as LoadStateAdapter
import net.lanvetec.presentation.search.SearchViewModel
import kr.co.lanvetec.app.R
import search2.SearchAdapter
import sort.VodSortType

@AndroidEntryPoint
class SearchVodFragment : VodBaseFragment() {
    @Inject
    lateinit var playerNavigator: PlayerNavigator

    /**
     * Shared with the activity, so keyword and refresh events come from the parent search screen.
     */
    val activityViewModel: SearchViewModel by activityViewModels()

    // Through ViewModelProvider(this), as in the total tab: the Hilt factory needs the creation extras.
    val vodViewModel by lazy { ViewModelProvider(this)[SearchVodViewModel::class.java] }

    /**
     * Throws if it is read before onCreateView has created the binding.
     */
    val binding get() = _binding!!

    private var _binding: FragmentSearchVodBinding? = null
    val vodFragmentClickHandler: SearchVodClickListener
            by lazy { SearchVodClickListener(this) }

    /**
     * Latch state for onInitialized: pending is set while a load is seen running, and initialized
     * ends the latch for good.
     */
    private var initialized = false
    private var pendingInitialization = false

    val adapter: SearchAdapter by lazy {
        SearchAdapter(vodFragmentClickHandler)
    }

    private val navArgs: SearchVodFragmentArgs by navArgs()
    companion object {
        const val ARG_KEY_TAB_TYPE = "tabType"
        const val ARG_RECENT_TAB_TYPE_VALUE = 0  // 최신순
        const val ARG_POPULAR_TAB_TYPE_VALUE = 1 // 인기순
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup runs only on the first creation; later calls keep the view model's sort type and
        // user getter as they were set.
        if (_binding == null) {
            _binding = FragmentSearchVodBinding.inflate(inflater, container, false)
            // Any tabType other than 0 falls to POPULAR_ORDER, e.g. 1, or an unexpected 2.
            vodViewModel.setSortType(
                if (navArgs.tabType == ARG_RECENT_TAB_TYPE_VALUE) VodSortType.RECENT_ORDER
                else VodSortType.POPULAR_ORDER
            )
            vodViewModel.setUserSubscribeEntityFun(SubscribeEntityGetter(activityViewModel))
            binding.apply {
                // Kept hidden until a tab-count state arrives in handleState.
                vTab.isVisible = false
                setClickHandler(vodFragmentClickHandler)

                val itemDecoration = SpacingItemDecoration(
                    getPx(16),
                    0
                )
                rcList.addItemDecoration(itemDecoration)
                // The Paging footer shows the load state below the list items.
                rcList.adapter = adapter.withLoadStateFooter(LoadStateAdapter())
            }
        }

        // Bound to the view lifecycle, so this collector ends when the view is destroyed and is
        // registered again on the next onCreateView.
        activityViewModel.searchKeywordFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach(SearchKeywordHandler(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        activityViewModel.subTabRefreshFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach { adapter.refresh() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Uses the fragment's own lifecycle and scope rather than the view's.
        vodViewModel.state
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach(SearchStateHandler(this))
            .launchIn(lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when newer PagingData arrives.
            vodViewModel.vodListFlow.collectLatest { adapter.submitData(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch { collectLoadState() }

        return binding.root
    }

    internal suspend fun handleSearchKeyword(keyword: String?) {
        // The keyword must be stored before refresh, since the refresh makes a new paging source
        // that reads the current params.
        vodViewModel.setSearchKeyword(keyword)
        adapter.refresh()
    }

    internal suspend fun handleState(state: SearchVodState) {
        when (state) {
            is SearchVodIdleState -> Unit
            is SearchVodEmptyState -> {
                // For a keyword such as "abc", the keyword is formatted into the
                // search_content_default_text message; after a null keyword the stored value is
                // "".
                if (state.isEmpty) {
                    binding.vSearchComment.isVisible = true
                    binding.txtSearchVoidComment.text = String.format(
                        Locale.getDefault(),
                        getString(R.string.search_content_default_text),
                        vodViewModel.searchKeyword
                    )
                } else {
                    binding.vSearchComment.isVisible = false
                }
            }
            is SearchVodTabCountState -> {
                // Shows the tab bar and binds the counts to the layout.
                binding.vTab.isVisible = true
                binding.setEntity(state.entity)
            }
        }
    }

    // Runs the action once, when the first load that was seen starting has finished
    fun onInitialized(isLoading: Boolean, onInitialize: () -> Unit) {
        if (!initialized) {
            // Example: the calls false, true, false run the action on the third call; the first
            // false is ignored because no load was pending, and every call after that does
            // nothing.
            if (isLoading) {
                pendingInitialization = true
            } else if (pendingInitialization) {
                pendingInitialization = false
                initialized = true
                onInitialize()
            }
        }
    }
}
