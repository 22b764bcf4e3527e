/*
 * Builds a paging source for VOD search results, wired to one view model. Keyword parameters are
 * read through a getter on each call. Empty-result and tab-count events go back to the view model
 * through small adapter callbacks, and the subscription lookup is the view model's own function.
 */
package app.search.vod

import androidx.paging.PagingSource
import app.search.total.SearchTotalItem
import net.lanvetec.presentation.search.vod.SearchVodViewModel
import search2.VodSearchPagingSource

internal class SearchVodControllerFactory(
    private val viewModel: SearchVodViewModel,
) : () -> PagingSource<Int, SearchTotalItem> {

    /**
     * Each call creates a new instance, because a Paging PagingSource cannot be reused once it has
     * been invalidated.
     */
    override fun invoke(): PagingSource<Int, SearchTotalItem> {
        return VodSearchPagingSource(
            apis = viewModel.apis,
            getSearchKeywordParams = SearchKeywordParamsGetter(viewModel),
            onEventEmptySearchVod = EmptySearchVodHandler(viewModel),
            onEventSearchVodCounts = TabCountsUpdater(viewModel),
            getUserSubscribeEntity = viewModel.userSubscribeEntityFunc
        )
    }
}
