/*
 * Describes one listed item, with home and away sides, scores, league, round and season, as a
 * serializable data class in which every field is nullable.
 */
package net.lanvetec.core.data.common.dto

import kotlinx.serialization.Serializable

/**
 * Scores are kept as strings, so callers must parse them before comparing or adding them.
 */
@Serializable
data class GameDesc (
    val awayId: Long?,
    val awayLogo: String?,
    val awayName: String?,
    val awayNameShort: String?,
    val awayScore: String?,
    val beginDate: String?,
    val category: String?,
    val categoryId: Int?,
    val gameState: String?,
    val homeId: Long?,
    val homeLogo: String?,
    val homeName: String?,
    val homeNameShort: String?,
    val homeScore: String?,
    val id: Long?, //game id
    val leagueId: Long?,
    val leagueLogo: String?,
    val leagueName: String?,
    val leagueNameFull: String?,
    val orderNo: String?,
    val roundId: Int?,
    val roundName: String?,
    val seasonId: Int?,
    val seasonName: String?,
    val title: String?,
    val type: Int?,
    val typeId: Long?,
    val typeName: String?
) {
    /**
     * Three compile-time kind codes, 1 to 3; nothing in this class checks type against them.
     */
    companion object {
        const val TYPE_GAME = 1
        const val TYPE_EVENT = 2
        const val TYPE_PROGRAM = 3
    }
}
