/*
 * Wraps one display ad entity as a home feed item under its category.
 */
package app.feed

import net.lanvetec.core.domain.displayad.entity.DisplayAdEntity

data class DisplayAdvertisementEntity(
    private val _category: Category,
    val displayAdEntity: DisplayAdEntity
) : HomeItemEntity(_category)
