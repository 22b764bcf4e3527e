/*
 * Function object that, on each call, creates a new SearchLiveAdapter using the fragment's
 * clickHandler as read at that moment.
 */
package search.live

import searchlive.SearchLiveAdapter
import net.lanvetec.presentation.search.live.SearchLiveFragment

class ClickHandlerProvider(
    private val fragment: SearchLiveFragment,
) : () -> SearchLiveAdapter {
    override fun invoke(): SearchLiveAdapter {
        return SearchLiveAdapter(fragment.clickHandler)
    }
}
