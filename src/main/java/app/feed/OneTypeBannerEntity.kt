/*
 * Home feed item that carries a single banner item under its category.
 */
package app.feed

data class OneTypeBannerEntity(
    private val _category: Category,
    val bannerItem: BannerItem
) : HomeItemEntity(_category)
