package app.search.total

/**
 * The "more" row that ends a section of the total search list.
 */
object SearchMoreItem : SearchTotalItem()
