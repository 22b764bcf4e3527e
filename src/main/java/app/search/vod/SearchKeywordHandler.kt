/*
 * Adapts a suspending keyword callback to the fragment's handleSearchKeyword and passes null
 * keywords through unchanged.
 */
package app.search.vod

import net.lanvetec.presentation.search.vod.SearchVodFragment

internal class SearchKeywordHandler(
    private val fragment: SearchVodFragment,
) : suspend (String?) -> Unit {

    override suspend fun invoke(keyword: String?) {
        fragment.handleSearchKeyword(keyword)
    }
}
