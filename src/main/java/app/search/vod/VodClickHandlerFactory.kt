/*
 * Creates a new SearchAdapter on each call, bound to the fragment's vodFragmentClickHandler as it
 * is when invoked, not at construction.
 */
package app.search.vod

import net.lanvetec.presentation.search.vod.SearchVodFragment
import search2.SearchAdapter

internal class VodClickHandlerFactory(
    private val fragment: SearchVodFragment,
) : () -> SearchAdapter {

    override fun invoke(): SearchAdapter {
        return SearchAdapter(fragment.vodFragmentClickHandler)
    }
}
