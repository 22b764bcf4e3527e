/*
 * Row of video states under a category; it extends BaseItemEntity directly rather than
 * HomeItemEntity.
 */
package app.feed

import app.broadcast.VodState

data class ProgramEntity(
    private val _category: Category,
    val vodEntityList: List<VodState>
) : BaseItemEntity(_category)
