/*
 * Suspends while it collects the adapter's paging load states. A value reaches
 * RefreshStateCollector only when the refresh state differs from the previous one, so changes in
 * append or prepend state alone are dropped.
 */
package app.search.vod

import kotlinx.coroutines.flow.distinctUntilChangedBy
import net.lanvetec.presentation.search.vod.SearchVodFragment

internal suspend fun SearchVodFragment.collectLoadState() {
    adapter.loadStateFlow
        .distinctUntilChangedBy(
            RefreshStateSelector
        )
        .collect(
            RefreshStateCollector(this)
        )
}
