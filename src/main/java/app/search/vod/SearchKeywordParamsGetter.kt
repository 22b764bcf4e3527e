/*
 * Reads the paging parameters from the view model on each call, so callers get current values, not
 * ones captured at construction.
 */
package app.search.vod

import net.lanvetec.presentation.search.vod.SearchVodViewModel

class SearchKeywordParamsGetter(
    private val viewModel: SearchVodViewModel,
) : () -> SearchVodPagingParams {

    override fun invoke(): SearchVodPagingParams = viewModel.getSearchKeywordPagingParams()
}
