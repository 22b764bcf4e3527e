/*
 * Home feed item for one live match with play and team flags; only isFirstLiveItem is mutable, and
 * changing it changes equals and hashCode.
 */
package app.feed

import app.broadcast.Live as LiveMatch

data class LiveNowEntity(
    private val _category: Category,
    val liveVideo: LiveMatch,
    var isFirstLiveItem: Boolean = false,
    val isCanPlay: Boolean = false,
    val isMyKoreanLeagueTeam: Boolean
) : HomeItemEntity(_category)
