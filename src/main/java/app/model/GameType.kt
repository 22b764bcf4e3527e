/*
 * Holds one match: league, round, start date, both teams' ids, names, logos and scores, plus
 * nullable replay and live entities.
 */
package app.model

import app.broadcast.Live as LiveMatch
import app.broadcast.VodEntity

/**
 * Scores and dates stay as strings; gTypeId defaults to 100 and becomes gameTypeId.
 */
data class GameType(
        val id: Long,
        val leagueId: Long,
        val leagueName: String,
        val typeId: Long,
        val roundName: String,
        val beginDate: String,
        val homeId: Long,
        val awayId: Long,
        val homeName: String,
        val awayName: String,
        val homeLogo: String,
        val awayLogo: String,
        val homeScore: String,
        val awayScore: String,
        val videoVod: VodEntity?,
        val videoLive: LiveMatch?,
        private val gTypeId: Long = 100L
) : BaseGameType(gTypeId)
