/*
 * Holds one timeline entry decoded with kotlinx.serialization, combining match details (home and
 * away teams, league, round, season) with media details such as image URLs, duration, hit count
 * and link.
 */
package net.lanvetec.core.data.home.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class TimeLineItem(
    val adfree: Boolean?,
    val awayLogo: String?,
    val awayName: String?,
    val awayNameShort: String?,
    val beginDate: String?,
    val category: Int?,
    val duration: Int?,
    val hitCount: Int?,
    val homeLogo: String?,
    val homeName: String?,
    val homeNameShort: String?,
    val id: Long?,
    val imgUrl: String?,
    val isFree: Boolean?,
    val leagueId: Int?,
    val leagueLogo: String?,
    val leagueName: String?,
    val roundName: String?,
    val seasonName: String?,
    val title: String?,
    val type: String?,
    val vtype: String?,
    val vtypeId: Int?,
    val imgUrlApp: String?,
    val linkType: Int?,
    val link: String?
)
