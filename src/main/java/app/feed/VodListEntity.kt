package app.feed

import app.broadcast.VodState

/**
 * A row of VODs of one section.
 */
data class VodListEntity(
    private val categoryInfo: Category,
    val item: List<VodState>
) : HomeItemEntity(categoryInfo)
