/*
 * Search state that wraps one SearchTotalVodSectionHeader; equality compares only that entity.
 */
package app.search.vod

import app.search.total.SearchTotalVodSectionHeader

data class OnUpdateTabCounts(
    val entity: SearchTotalVodSectionHeader,
) : SearchVodState()
