package app.feed

/**
 * One banner of a home section: its id, picture, and where a tap leads (linkType, link).
 */
data class BannerItem(
    val bannerId: String,
    val imgUrl: String,
    val linkType: Int,
    val link: String
)
