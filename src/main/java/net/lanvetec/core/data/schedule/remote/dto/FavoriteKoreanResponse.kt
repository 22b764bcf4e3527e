package net.lanvetec.core.data.schedule.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's Korean-player picks (api/v3/favorite/korean): {updated_at, author, list}. Written
 * from its reader, ScheduleRepositoryImpl; the list items carry destId and favoriteName.
 */
@Serializable
data class FavoriteKoreanResponse(
    val list: List<Item>?,
    @SerialName("updated_at")
    val updatedAt: Long?,
    val author: Int?,
) {
    @Serializable
    data class Item(
        val destId: Long?,
        val favoriteName: String?,
    )
}
