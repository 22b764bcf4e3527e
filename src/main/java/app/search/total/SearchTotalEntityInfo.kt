/*
 * Result of a total search: its items, the live and video counts, and whether a keyword triggered
 * it.
 */
package app.search.total

data class SearchTotalEntityInfo(
    val isFromSearchKeyword: Boolean,
    val list: List<SearchTotalItem>,
    val liveCount: Int = 0,
    val vodCount: Int = 0
)
