/*
 * Sealed parent of the home feed item types; it passes the category up to BaseItemEntity.
 */
package app.feed

sealed class HomeItemEntity(category: Category) :
    BaseItemEntity(category)
