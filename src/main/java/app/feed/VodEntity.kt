/*
 * Declares two feed entries: VodEntity wraps one video state under its parent fields, and
 * VodEntity2 groups a titled list of video states.
 */
package app.feed

import app.broadcast.VodState

data class VodEntity(
    private val _category : Category,
    private val _parentType : Int,
    private val _parentDestId : Long,
    val gameDescType : Int,
    val isShowTitle : Boolean,
    val videoEntity : VodState,
    val isSubContents : Boolean
) : VodParentEntity(_category, _parentType, _parentDestId)

/**
 * Unlike VodEntity, this keeps type and destId itself and gives only the category to
 * VodBaseEntity.
 */
data class VodEntity2(
    private val _category: Category,
    val title: String,
    val isVertical: Boolean,
    val type: Int,
    val destId: Long,
    val isShowTitle: Boolean,
    val vodEntityList : List<VodState>
) : VodBaseEntity(_category) {
}
