package app.feed

/**
 * The section header every home item carries: which kind of section it is (type, and destId for
 * the setting sections), its title and logo, and how it is shown (visualType, vodCount), as the
 * home list returns them for the section (HomeItemResponse).
 */
data class Category(
    val type: Int,
    val destId: Long,
    val mainCategoryId: Long,
    val title: String,
    val logo: String,
    val visualType: String,
    val vodCount: Int
)
