/*
 * Plain value record for one league video that is not itself a feed item; beginDate stays a raw
 * string.
 */
package app.feed

data class HomeLeagueItemEntity(
    val id: Long,
    val imgUrl: String,
    val leagueName: String,
    val homeName: String,
    val awayName: String,
    val beginDate: String,
    val typeId: Long,
    val title: String,
    val leagueId: Long,
)
