package net.lanvetec.core.data.schedule.remote.dto

import kotlinx.serialization.Serializable

/**
 * A league as the schedule answers carry it (league/sort, and the league block of a schedule day).
 * Written from its readers (LeagueParseProt, ScheduleRepositoryImpl); every field is nullable.
 */
@Serializable
data class LeagueItemResponse(
    val id: Long?,
    val name: String?,
    val logo: String?,
    val isRegular: Boolean?,
    val isHide: Boolean?,
    val gameTypeId: Long?,
    val isMy: Boolean?,
    val coverApp: String?,
)
