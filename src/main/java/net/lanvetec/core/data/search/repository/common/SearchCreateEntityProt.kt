/*
 * Builds the search lives. createLiveSection reads the count and list of a LiveListResponse and
 * defaults missing values. It hands them to createTotalLiveEntityListWithMore, which wraps each
 * live through createLiveEntityWithPushData and may append the more marker. The entity's fields
 * and flags come from createLiveVideoWrappingEntity of VideoCreateProt, which receives the user's
 * subscription, the live pushes and the favourites.
 */
package net.lanvetec.core.data.search.repository.common

import app.model.FavoriteLeaguer
import app.push.LivePush
import app.search.total.SearchMoreItem
import app.search.total.SearchTotalItem
import app.search.total.SearchTotalLiveEntity
import app.search.total.SearchTotalLiveSection
import net.lanvetec.core.data.common.dto.LiveVideoResponse
import net.lanvetec.core.data.common.protocol.VideoCreateProt
import net.lanvetec.core.data.search.remote.dto.LiveListResponse
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

/**
 * Builds the search screens' live items from the responses: each live becomes a
 * SearchTotalLiveEntity carrying its play permission and reservation; the total tab's live row ends
 * with a "more" item when the server counts more lives than one page (10) shows.
 */
interface SearchCreateEntityProt : VideoCreateProt {

    /**
     * Copies the response fields by name into the wrapping call; a null userSubscribeEntity is
     * passed on as it is.
     */
    fun createLiveEntityWithPushData(
        live: LiveVideoResponse,
        userSubscribeEntity: UserSubscribeEntity?,
        favoriteList: List<FavoriteLeaguer>,
        livePushList: List<LivePush>,
    ): SearchTotalLiveEntity = SearchTotalLiveEntity(
        createLiveVideoWrappingEntity(
            id = live.id,
            type = live.type,
            status = live.status,
            imgUrl = live.imgUrl,
            isFree = live.isFree,
            language = live.language,
            isMonopoly = live.isMonopoly,
            title = live.title,
            isNaverMemberShipFree = live.isNmFree,
            gameDesc = live.gameDesc,
            livePushList = livePushList,
            userSubscribeEntity = userSubscribeEntity,
            favoriteKorenItemEntityList = favoriteList,
        )
    )

    /**
     * Keeps the order of the given list, one entity per live.
     */
    fun createTotalLiveEntityListWithMore(
        liveCount: Int,
        userSubscribeEntity: UserSubscribeEntity?,
        list: List<LiveVideoResponse>,
        livePushList: List<LivePush>,
        favoriteList: List<FavoriteLeaguer>,
    ): List<SearchTotalItem> {
        val ret = mutableListOf<SearchTotalItem>()
        list.forEach { ret.add(createLiveEntityWithPushData(it, userSubscribeEntity, favoriteList, livePushList)) }
        // The marker depends on the server's count, not the list size: liveCount 25 with 10 lives
        // gives 10 entities then SearchMoreItem, while liveCount 10 gives no marker.
        if (liveCount > 10) {
            ret.add(SearchMoreItem)
        }
        return ret
    }

    fun createLiveSection(
        live: LiveListResponse,
        userSubscribeEntity: UserSubscribeEntity?,
        livePushList: List<LivePush>,
    ): SearchTotalLiveSection {
        // A missing count becomes 0, so no more marker is added.
        val count = live.count ?: 0
        // A missing list becomes empty, and the favourite list is passed as an empty list.
        return SearchTotalLiveSection(
            count,
            createTotalLiveEntityListWithMore(count, userSubscribeEntity, live.list ?: emptyList(), livePushList, listOf())
        )
    }
}
