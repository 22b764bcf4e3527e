/*
 * Home feed item that groups a list of live matches under one category.
 */
package app.feed

import app.broadcast.Live as LiveMatch

data class TodayLive(
    private val _category: Category,
    val liveVideoList: List<LiveMatch>
) : HomeItemEntity(_category)
