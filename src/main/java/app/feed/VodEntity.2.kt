package app.feed

import app.broadcast.VodState

/**
 * The category is passed through to the base entity; the other fields are feed display data.
 */
data class VodEntity(
    private val _category: Category,
    val title: String,
    val isVertical: Boolean,
    val type: Int,
    val destId: Long,
    val isShowTitle: Boolean,
    val vodEntityList : List<VodState>
) : VodBaseEntity(_category) {
}
