/*
 * Carries one video state with the league, round and start date, plus the names, logos and ids of
 * both sides, and passes the category and parent fields up to VodParentEntity.
 */
package app.feed

import app.broadcast.VodState

/**
 * beginDate stays a raw string and nothing here parses it.
 */
data class GameTypeVodEntity(
    private val _category : Category,
    private val _parentType : Int,
    private val _parentDestId : Long,
    val id : Long,
    val type : Int,
    val typeId : Long,
    val leagueId : Long,
    val leagueName : String,
    val roundName : String,
    val beginDate : String,
    val homeLogo : String,
    val awayLogo : String,
    val homeName : String,
    val awayName : String,
    val homeId : Long,
    val awayId : Long,
    val videoEntity : VodState,
    val isShowTitle : Boolean
) : VodParentEntity(_category, _parentType, _parentDestId)
