package app.feed

/**
 * A horizontal row of the lives of one category; firstLiveItem marks the first live section of the
 * home list.
 */
data class HorizontalCategoryEntity(
    private val categoryInfo: Category,
    val item: List<HorizontalLiveItem>,
    var firstLiveItem: Boolean = false
) : HomeItemEntity(categoryInfo)
