/*
 * Search result row that wraps a single on-demand video state.
 */
package app.search.total

import app.broadcast.VodState

data class SearchTotalVod(
    val vod: VodState
) : SearchTotalItem()
