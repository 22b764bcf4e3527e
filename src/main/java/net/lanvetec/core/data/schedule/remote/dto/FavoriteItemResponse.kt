/*
 * One favorite entry decoded from JSON, where every property may be null, so each one needs null
 * handling.
 */
package net.lanvetec.core.data.schedule.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteItemResponse(
    val destId: Long?,
    val gameTypeName: String?,
    val isPush: Boolean?,
    val logo: String?,
    val name: String?,
    val nameShort: String?,
)
