/*
 * Home feed item wrapping one popular video state together with an isFirst flag.
 */
package app.feed

import app.broadcast.VodState

data class PopularVideoEntity(
    private val _category: Category,
    val isFirst: Boolean,
    val videoEntity: VodState
) : HomeItemEntity(_category)
