/*
 * Takes the refresh part out of combined paging load states and serves as the
 * distinctUntilChangedBy key in collectLoadState.
 */
package app.search.vod

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object RefreshStateSelector : (CombinedLoadStates) -> LoadState {

    override fun invoke(loadState: CombinedLoadStates): LoadState = loadState.refresh
}
