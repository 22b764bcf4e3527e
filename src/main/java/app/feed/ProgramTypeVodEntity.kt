/*
 * Wraps one video state and a title flag, and passes the category and parent fields up to
 * VodParentEntity.
 */
package app.feed

import app.broadcast.VodState

data class ProgramTypeVodEntity(
    private val _category : Category,
    private val _parentType : Int,
    private val _parentDestId : Long,
    val isShowTitle : Boolean,
    val videoEntity : VodState,
) : VodParentEntity(_category, _parentType, _parentDestId)
