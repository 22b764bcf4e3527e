/*
 * Header row for the video part, holding recent and popular counts.
 */
package app.search.total

data class SearchTotalVodSectionHeader(
    val recentVodCount: Int,
    val popularVodCount: Int
) : SearchTotalItem()
