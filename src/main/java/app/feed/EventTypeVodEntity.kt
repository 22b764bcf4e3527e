/*
 * Carries one video state with league, round and start-date strings, and passes the category,
 * parent type and parent id up to VodParentEntity.
 */
package app.feed

import app.broadcast.VodState

/**
 * The private parameters still count in the generated equals, hashCode and copy.
 */
data class EventTypeVodEntity(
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
    val videoEntity : VodState,
    val isShowTitle : Boolean
) : VodParentEntity(_category, _parentType, _parentDestId)
