/*
 * Logs an analytics value event named after the current search keyword, but only when the adapter
 * holds at least one item.
 */
package app.search.vod

import app.analytics.AnalyticsLogger
import net.lanvetec.presentation.search.vod.SearchVodFragment

internal class SearchResultLogger(
    private val fragment: SearchVodFragment,
) : () -> Unit {

    override fun invoke() {
        if (fragment.adapter.itemCount > 0) {
            // The event name is the prefix plus the keyword, e.g. the keyword news gives
            // Search_Result_news.
            AnalyticsLogger.logValueEvent("Search_Result_${fragment.vodViewModel.searchKeyword}")
        }
    }
}
