package app.feed

/**
 * Root of the home feed's items: each one belongs to the section (category) it was parsed from.
 */
abstract class BaseItemEntity(val category: Category)
