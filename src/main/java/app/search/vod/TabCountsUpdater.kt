/*
 * Adapts a two-count callback to updateSearchTabCounts and keeps the argument order: popular count
 * first, then recent count.
 */
package app.search.vod

import net.lanvetec.presentation.search.vod.SearchVodViewModel

internal class TabCountsUpdater(
    private val viewModel: SearchVodViewModel,
) : (Int, Int) -> Unit {

    override fun invoke(popularCount: Int, recentCount: Int) {
        viewModel.updateSearchTabCounts(popularCount, recentCount)
    }
}
