/*
 * Builds a new SearchClickHandler for the activity on every call.
 */
package app.search

import net.lanvetec.presentation.search.SearchActivity2

class ViewModelInitializer(private val activity: SearchActivity2): () -> SearchClickHandler {
    override fun invoke(): SearchClickHandler {
        return SearchClickHandler(activity)
    }
}
