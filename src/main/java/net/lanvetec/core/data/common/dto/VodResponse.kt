/*
 * Holds one vod record decoded by kotlinx.serialization and supplies every property that
 * VodResponseAb declares; each one is nullable, so a JSON null decodes without error.
 */
package net.lanvetec.core.data.common.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default Json settings each key must be present in the
 * input, though its value may be null.
 */
@Serializable
data class VodResponse(
    override val adfree: Boolean?,
    override val awayLogo: String?,
    override val awayName: String?,
    override val awayNameShort: String?,
    override val beginDate: String?,
    override val category: Int?,
    override val duration: Int?,
    override val hitCount: Int?,
    override val homeLogo: String?,
    override val homeName: String?,
    override val homeNameShort: String?,
    override val id: Long?,
    override val imgUrl: String?,
    override val isFree: Boolean?,
    override val leagueId: Int?,
    override val leagueLogo: String?,
    override val leagueName: String?,
    override val roundName: String?,
    override val seasonName: String?,
    override val title: String?,
    override val type: String?,
    override val vtype: String?,
    override val vtypeId: Int?,
) : VodResponseAb()
