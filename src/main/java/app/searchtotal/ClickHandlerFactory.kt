/*
 * A function object that builds a new ClickHandler bound to the fragment on each call.
 */
package app.searchtotal

import net.lanvetec.presentation.search.total.SearchTotalFragment

class ClickHandlerFactory(private val fragment: SearchTotalFragment): () -> ClickHandler
{
    override fun invoke(): ClickHandler
    {
        return ClickHandler(fragment)
    }
}
