/*
 * Holds one banner item and passes its category up to VodBaseEntity.
 */
package app.feed

data class BannerEntity(
    private val _category: Category,
    val bannerItem: BannerItem
) : VodBaseEntity(_category)
