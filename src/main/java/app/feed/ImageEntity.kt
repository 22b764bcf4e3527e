/*
 * Holds an image URL and title and passes its category up to VodBaseEntity.
 */
package app.feed

data class ImageEntity(
    private val _category: Category,
    val imgUrl: String,
    val title: String
) : VodBaseEntity(_category)
