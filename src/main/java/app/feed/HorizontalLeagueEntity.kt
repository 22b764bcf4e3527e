package app.feed

import app.broadcast.LiveState

/**
 * A horizontal row of the lives of one league; firstLiveItem marks the first live section of the
 * home list.
 */
data class HorizontalLeagueEntity(
    private val categoryInfo: Category,
    val item: List<LiveState>,
    var firstLiveItem: Boolean = false
) : HomeItemEntity(categoryInfo)
