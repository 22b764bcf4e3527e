/*
 * Holds one live video entry decoded from JSON; each key maps by @SerialName to a nullable
 * property, so an explicit null value is accepted.
 */
package net.lanvetec.core.data.common.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so a missing key fails decoding unless the Json instance sets
 * explicitNulls to false.
 */
@Serializable
data class LiveVideoResponse(
    @SerialName("adfree") val adfree: Boolean?,
    @SerialName("gameDesc") val gameDesc: GameDesc?,
    @SerialName("gameId") val gameId: Int?,
    @SerialName("id") val id: Long?,
    @SerialName("imgUrl") val imgUrl: String?,
    @SerialName("isBig") val isBig: Boolean?,
    @SerialName("isBypass") val isBypass: Boolean?,
    @SerialName("isFree") val isFree: Boolean?,
    @SerialName("isMonopoly") val isMonopoly: Boolean?,
    @SerialName("isNmFree") val isNmFree: Boolean?,
    @SerialName("language") val language: Int?,
    @SerialName("status") val status: Int?,
    @SerialName("title") val title: String?,
    @SerialName("type") val type: String?,
)
