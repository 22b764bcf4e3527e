package app.feed

/**
 * A notice pinned to the top of the home list.
 */
data class NoticeEntity(
    val id: Long,
    val categoryId: Int,
    val title: String
)
