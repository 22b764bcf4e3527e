/*
 * Holds one event's league, round, start date, title and optional VOD or live video, passing its
 * game type id to BaseGameType.
 */
package app.model

import app.broadcast.Live as LiveMatch
import app.broadcast.VodEntity

data class EventType(
    val id: Long,
    val leagueId: Long,
    val typeId: Long,
    val roundName: String,
    val beginDate: String,
    val title: String,
    val videoVod: VodEntity?,
    val videoLive: LiveMatch?,
    val gTypeId: Long = GameTypeEntity.DEFAULT_SELECT_ID
) : BaseGameType(gTypeId)
