/*
 * Holds the favorite leagues and teams as two lists, with an equals that compares them one item at
 * a time.
 */
package app.model

import net.lanvetec.core.domain.schedule.entity.FavoriteItem

data class FavoriteListEntity(
    val leagueList: List<FavoriteItem>,
    val teamList: List<FavoriteItem>
) {
    // Lists are compared item by item, in order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FavoriteListEntity
        // The size check is needed because zip stops at the shorter list, so a list that is a
        // prefix of the other would otherwise compare equal.
        if (leagueList.size != other.leagueList.size) return false
        if (!other.leagueList.zip(leagueList).all { (otherItem, item) -> otherItem == item }) return false
        if (teamList.size != other.teamList.size) return false
        return other.teamList.zip(teamList).all { (otherItem, item) -> otherItem == item }
    }
}
