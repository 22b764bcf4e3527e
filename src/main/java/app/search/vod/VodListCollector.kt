/*
 * Collects the view model's VOD list flow into a PagingDataCollector for this fragment.
 */
package app.search.vod

import net.lanvetec.presentation.search.vod.SearchVodFragment

suspend fun SearchVodFragment.collectVodList() {
    vodViewModel.vodListFlow.collect(
        PagingDataCollector(this)
    )
}
