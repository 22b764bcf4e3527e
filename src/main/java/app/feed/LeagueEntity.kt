/*
 * League row holding league video records; it extends BaseItemEntity directly, so it falls outside
 * the sealed HomeItemEntity set.
 */
package app.feed

data class LeagueEntity(
    private val _category: Category,
    val vodListEntity: List<HomeLeagueItemEntity>
) : BaseItemEntity(_category)
