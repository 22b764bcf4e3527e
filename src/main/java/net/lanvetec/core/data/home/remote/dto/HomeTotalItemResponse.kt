/*
 * Describes one item of a home-screen response as a kotlinx.serialization data class, decoded
 * field by field from JSON object keys. Every property is nullable with no default, so an explicit
 * JSON null decodes to null, while a key that is absent from the input still fails unless the Json
 * instance is configured to allow it. The nested gameDesc and data objects are decoded by the
 * serializers of GameDesc and TimeLineData.
 */
package net.lanvetec.core.data.home.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.lanvetec.core.data.common.dto.GameDesc

@Serializable
data class HomeTotalItemResponse(
    val id: Long?,
    val type: String?,
    @SerialName("gameDesc") val gameDesc: GameDesc?,
    val adfree: Boolean?,
    @SerialName("awayLogo") val awayLogo: String?,
    @SerialName("awayName") val awayName: String?,
    @SerialName("awayNameShort") val awayNameShort: String?,
    @SerialName("bannerId") val bannerId: String?,
    @SerialName("beginDate") val beginDate: String?,
    val category: Int?,
    val data: TimeLineData?,
    @SerialName("destId") val destId: Long?,
    val duration: Int?,
    @SerialName("gameId") val gameId: Int?,
    @SerialName("hitCount") val hitCount: Int?,
    @SerialName("homeLogo") val homeLogo: String?,
    @SerialName("homeName") val homeName: String?,
    @SerialName("homeNameShort") val homeNameShort: String?,
    val imgUrl: String?,
    val imgUrlApp: String?,
    val imgUrlWeb: String?,
    val isBig: Boolean?,
    val isBypass: Boolean?,
    val isFree: Boolean?,
    val isMonopoly: Boolean?,
    val isNmFree: Boolean?,
    val isShowTitle: Boolean?,
    val language: Int?,
    @SerialName("leagueId") val leagueId: Int?,
    val leagueLogo: String?,
    val leagueName: String?,
    val link: String?,
    val linkType: Int?,
    val roundName: String?,
    val seasonName: String?,
    val status: Int?,
    val title: String?,
    val vodCount: Int?,
    val vtype: String?,
    val vtypeId: Int?
)
