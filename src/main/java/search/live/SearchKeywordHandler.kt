/*
 * Suspending callback that forwards each search keyword, possibly null, to the fragment's
 * handleSearchKeyword.
 */
package search.live

import net.lanvetec.presentation.search.live.SearchLiveFragment

class SearchKeywordHandler(private val fragment: SearchLiveFragment) : suspend (String?) -> Unit {
    override suspend fun invoke(keyword: String?) {
        fragment.handleSearchKeyword(keyword)
    }
}
