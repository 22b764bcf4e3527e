package net.lanvetec.core.data.schedule.remote.dto

import kotlinx.serialization.Serializable

/**
 * A game type (schedule tab) of api/v3/game/type. Written from its reader, ScheduleRepositoryImpl.
 */
@Serializable
data class GameTypeItemResponse(
    val id: Long?,
    val name: String?,
    val isTeam: Boolean?,
    val isHide: Boolean?,
)
