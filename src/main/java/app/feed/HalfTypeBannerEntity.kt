/*
 * Home feed item that carries two banner items side by side under one category.
 */
package app.feed

data class HalfTypeBannerEntity(
    private val _category: Category,
    val firstBannerItem: BannerItem,
    val secondBannerItem: BannerItem
) : HomeItemEntity(_category)
