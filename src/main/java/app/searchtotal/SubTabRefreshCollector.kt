/*
 * Reacts to a sub-tab refresh signal by rerunning the push and total search for the fragment's
 * current keyword.
 */
package app.searchtotal

import net.lanvetec.presentation.search.total.SearchTotalFragment
import text.StringUtils

internal val SubTabRefreshCollector: (SearchTotalFragment) -> suspend (Unit) -> Unit = { fragment ->
    {
        // The search runs only when StringUtils.isNotNullEmpty accepts the keyword; otherwise the
        // signal is ignored.
        if (StringUtils.isNotNullEmpty(fragment.searchKeyword)) {
            fragment.viewModel.getSearchPushAndTotal(
                fragment.searchKeyword!!,
                fragment.activityViewModel.subscribeEntity
            )
        }
    }
}
