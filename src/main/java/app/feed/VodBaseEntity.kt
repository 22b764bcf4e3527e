/*
 * Base type for video-on-demand feed items, built from a Category.
 */
package app.feed

sealed class VodBaseEntity(category: Category) : BaseItemEntity(category)
