package net.lanvetec.core.data.common.protocol

import app.model.FavoriteLeaguer

/**
 * Whether either team of a match is one of the user's favourite Korean league teams (matched by the
 * favourite's destId).
 */
interface MyKoreanLeaguerHelpProt {
    fun isMyKoreanLeagueTeam(
        teamAId: Long,
        teamBId: Long,
        myKoreanLeagueTeamList: List<FavoriteLeaguer>,
    ): Boolean = myKoreanLeagueTeamList.any { it.destId == teamAId || it.destId == teamBId }
}
