/*
 * Binds a fragment to a suspend callback that passes each search keyword to its
 * handleSearchKeyword.
 */
package app.searchtotal

import net.lanvetec.presentation.search.total.SearchTotalFragment

internal val HandleSearchKeywordRef: (SearchTotalFragment) -> suspend (String) -> Unit = { fragment ->
    { keyword ->
        fragment.handleSearchKeyword(keyword)
    }
}
