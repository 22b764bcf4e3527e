/*
 * Maps a league response to a LeagueTypeEntity through default interface methods. Each null field
 * becomes a neutral default (0, an empty string or false), and the game type id comes from
 * getGameTypeId.
 */
package net.lanvetec.core.data.common.protocol

import app.model.LeagueTypeEntity
import net.lanvetec.core.data.schedule.remote.dto.LeagueItemResponse

interface LeagueParseProt {
    fun createLeagueTypeEntity(leagueItemResponse: LeagueItemResponse): LeagueTypeEntity {
        return LeagueTypeEntity(
            leagueItemResponse.id ?: 0L,
            leagueItemResponse.name ?: "",
            leagueItemResponse.logo ?: "",
            leagueItemResponse.isRegular ?: false,
            leagueItemResponse.isHide ?: false,
            getGameTypeId(leagueItemResponse),
            leagueItemResponse.isMy ?: false,
            leagueItemResponse.coverApp ?: ""
        )
    }

    /**
     * A null response and a null gameTypeId both give 100, so an implementer that overrides this
     * also changes what createLeagueTypeEntity stores.
     */
    fun getGameTypeId(scheduleLeague: LeagueItemResponse?) : Long {
        return scheduleLeague?.gameTypeId ?: 100L
    }
}
