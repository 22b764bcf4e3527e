package net.lanvetec.core.data.schedule.remote.dto

import kotlinx.serialization.Serializable

/**
 * The user's favourites (api/v3/favorite): {"league": {"list": [...]}, "team": {"list": [...]}}.
 * Written from its reader, ScheduleRepositoryImpl.
 */
@Serializable
data class FavoriteResponse(
    val league: Group?,
    val team: Group?,
) {
    @Serializable
    data class Group(val list: List<FavoriteItemResponse>?)
}
