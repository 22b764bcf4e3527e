/*
 * Builds a SearchAdapter wired to the fragment's current clickHandler each time it is invoked.
 */
package app.searchtotal

import net.lanvetec.presentation.search.total.SearchTotalFragment
import search.SearchAdapter

class ClickHandlerProvider(private val fragment: SearchTotalFragment): () -> SearchAdapter
{
    override fun invoke() = SearchAdapter(fragment.clickHandler)
}
