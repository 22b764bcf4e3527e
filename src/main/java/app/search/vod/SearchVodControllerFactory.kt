package app.search.vod

import androidx.paging.PagingSource
import app.broadcast.VodEntity
import net.lanvetec.presentation.search.vod.SearchVodViewModel
import search2.VodSearchPagingSource

/**
 * A PagingSource cannot be reused after invalidation, so each invoke builds a new one.
 */
internal class SearchVodControllerFactory(
    private val viewModel: SearchVodViewModel,
) : () -> PagingSource<Int, VodEntity> {

    override fun invoke(): PagingSource<Int, VodEntity> {
        return VodSearchPagingSource(
            vodListApis = viewModel.apis,
            searchKeywordParamsGetter = SearchKeywordParamsGetter(viewModel),
            isEmptySearchVodList = EmptySearchVodHandler(viewModel),
            updateTabCounts = TabCountsUpdater(viewModel),
            getUserSubscribeEntity = viewModel.userSubscribeEntityFunc
        )
    }
}
