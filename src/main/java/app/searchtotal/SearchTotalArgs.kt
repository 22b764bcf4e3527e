package app.searchtotal

import android.os.Bundle
import androidx.navigation.NavArgs
import net.lanvetec.presentation.search.total.SearchTotalFragment

/**
 * Navigation arguments of the total search tab: the keyword the graph was started with, if any.
 */
data class SearchTotalArgs(val searchKeyword: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchTotalArgs =
            SearchTotalArgs(bundle.getString(SearchTotalFragment.ARG_KEY_SEARCH_KEYWORD))
    }
}
