/*
 * Builds home feed section entities from a HomeItemResponse: banners, a display advertisement,
 * horizontal live rows, league cards and VOD lists. getCategoryInfo, createLiveVideoWrappingEntity
 * and createVodVideoWrappingEntity come from the inherited parse interfaces, so callers use a
 * single HomeParseProt. Most builders map response.data?.list item by item and tag the output with
 * the response's category info. The advertisement builder is the exception: it takes its content
 * from AdRepository and uses the response only for category info. When the list is missing or
 * empty, the banner, ad, league and VOD builders return an empty list, but both horizontal
 * builders still return one section.
 */
package net.lanvetec.core.data.home.repository.common

import app.feed.BaseItemEntity
import app.feed.BannerEntity
import app.feed.BannerItem
import app.feed.DisplayAdvertisementEntity
import app.feed.HomeLeagueItemEntity
import app.feed.HorizontalCategoryEntity
import app.feed.HorizontalLeagueEntity
import app.feed.HorizontalLiveItem
import app.feed.LeagueEntity
import app.feed.VodListEntity
import app.model.FavoriteLeaguer
import app.sync.AdRepository
import app.push.LivePush
import net.lanvetec.core.data.home.remote.dto.HomeItemResponse
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

interface HomeParseProt : HomeTimeLineParseProt, HomeCommonEntityParseProt, HomeSystemSettingParseProt {

    /**
     * Each list item becomes its own BannerEntity, and all of them share one category info, so
     * three items give three entities. Null string fields default to "" and a null linkType
     * defaults to 0. A missing data or list gives an empty list.
     */
    fun createBannerEntityList(response: HomeItemResponse): List<BannerEntity> {
        val categoryInfo = getCategoryInfo(response = response)
        return response.data?.list?.map {
            val bannerItem = BannerItem(
                bannerId = it.bannerId ?: "",
                imgUrl = it.imgUrl ?: "",
                linkType = it.linkType ?: 0,
                link = it.link ?: ""
            )
            BannerEntity(
                _category = categoryInfo,
                bannerItem = bannerItem
            )
        } ?: listOf()
    }

    /**
     * Returns at most one entity. It suspends while fetchSyncHomeDAInfo runs. The response's items
     * are not read; the response is used only for category info.
     */
    suspend fun createDisplayAdvertisementEntityList(
        response: HomeItemResponse,
        adRepository: AdRepository?,
        userId: Long,
        isFreeUser: Boolean,
        age: Int,
        gender: Int
    ): List<BaseItemEntity> {
        // displayType is 0 for free users and 1 otherwise. Age is sent as text, so 25 becomes
        // "25". A null adRepository makes the safe call yield null, and that leads to the
        // empty-list branch.
        val displayEntity = adRepository?.fetchSyncHomeDAInfo(
            displayType = if (isFreeUser) 0 else 1,
            age = "$age",
            gender = gender,
            userId = userId,
            publicType = "lb",
            adType = "da",
            pos = 0,
        )
        if (displayEntity != null) {
            return listOf(DisplayAdvertisementEntity(
                _category = getCategoryInfo(response = response),
                displayAdEntity = displayEntity
            ))
        } else return listOf()
    }


    /**
     * mapNotNull keeps only items whose type equals "live", ignoring case, so "LIVE" and "Live"
     * also pass. Each kept item's HorizontalLiveItem type is taken from gameDesc.type and defaults
     * to 0. The wrapped item receives the push list, the subscription and the favourite leaguers.
     */
    fun createHorizontalModeCategoryEntityList(
        response: HomeItemResponse,
        userSubscribeEntity: UserSubscribeEntity?,
        myFavoriteKoreanLeaguerList: List<FavoriteLeaguer>,
        pushList: List<LivePush>
    ): List<HorizontalCategoryEntity> {
        val po = response.data?.list?.mapNotNull {
            if (it.type.equals("live", true)) {
                HorizontalLiveItem(
                    type = it.gameDesc?.type ?: 0,
                    item = createLiveVideoWrappingEntity(
                        id = it.id,
                        type = it.type,
                        status = it.status,
                        imgUrl = it.imgUrl,
                        isFree = it.isFree,
                        language = it.language,
                        isMonopoly = it.isMonopoly,
                        title = it.title,
                        isNaverMemberShipFree = it.isNmFree,
                        gameDesc = it.gameDesc,
                        livePushList = pushList,
                        userSubscribeEntity = userSubscribeEntity,
                        favoriteKorenItemEntityList = myFavoriteKoreanLeaguerList
                    )
                )
            } else {
                null
            }
        } ?: listOf()
        // Exactly one section is always returned. If no item is live, or the list is absent, the
        // section is still created and its item is empty.
        return listOf(
            HorizontalCategoryEntity(
                categoryInfo = getCategoryInfo(response = response),
                item = po
            )
        )
    }

    /**
     * Uses the same case-insensitive "live" filter as the category builder. The items are not
     * wrapped in HorizontalLiveItem. Like the category builder, it always returns one section,
     * even when that section is empty.
     */
    fun createHorizontalModeLeagueEntityList(
        response: HomeItemResponse,
        userSubscribeEntity: UserSubscribeEntity?,
        myFavoriteKoreanLeaguerList: List<FavoriteLeaguer>
    ): List<HorizontalLeagueEntity> {
        val po = response.data?.list?.mapNotNull {
            if (it.type.equals("live", true)) {
                createLiveVideoWrappingEntity(
                    id = it.id,
                    type = it.type,
                    status = it.status,
                    imgUrl = it.imgUrl,
                    isFree = it.isFree,
                    language = it.language,
                    isMonopoly = it.isMonopoly,
                    title = it.title,
                    isNaverMemberShipFree = it.isNmFree,
                    gameDesc = it.gameDesc,
                    livePushList = emptyList(),
                    userSubscribeEntity = userSubscribeEntity,
                    favoriteKorenItemEntityList = myFavoriteKoreanLeaguerList
                )
            } else null
        } ?: listOf()
        return listOf(
            HorizontalLeagueEntity(
                categoryInfo = getCategoryInfo(response = response),
                item = po
            )
        )
    }

    /**
     * Every item is mapped with no type filter, and all fields come from gameDesc. Numeric ids
     * default to 0L and strings default to "", so an item without gameDesc still produces a card
     * with id 0.
     */
    fun createLeagueEntityList(
        response: HomeItemResponse,
        userSubscribeEntity: UserSubscribeEntity?
    ): List<BaseItemEntity> {
        val categoryInfo = getCategoryInfo(response = response)
        val po = response.data?.list?.map {
            HomeLeagueItemEntity(
                id = it.gameDesc?.id ?: 0L,
                imgUrl = it.imgUrl ?: "",
                leagueName = it.gameDesc?.leagueName ?: "",
                homeName = it.gameDesc?.homeName ?: "",
                awayName = it.gameDesc?.awayName ?: "",
                beginDate = it.gameDesc?.beginDate ?: "",
                typeId = it.gameDesc?.typeId ?: 0L,
                title = it.gameDesc?.title ?: "",
                leagueId = it.gameDesc?.leagueId ?: 0L
            )
        } ?: listOf()
        // A LeagueEntity is produced only when at least one item exists. Otherwise the section
        // drops out of the feed instead of showing up empty.
        return if (po.isNotEmpty()) {
            listOf(
                LeagueEntity(
                    _category = categoryInfo,
                    vodListEntity = po
                )
            )
        } else emptyList()
    }

    /**
     * Every item is passed to createVodVideoWrappingEntity as received, with its nullable fields
     * and the subscription. No type is filtered out.
     */
    fun createVodListEntityList(
        response: HomeItemResponse,
        userSubscribeEntity: UserSubscribeEntity?
    ): List<BaseItemEntity> {
        val categoryInfo = getCategoryInfo(response = response)
        val po = response.data?.list?.map {
            createVodVideoWrappingEntity(
                id = it.id,
                type = it.type,
                vType = it.vtype,
                title = it.title,
                isFree = it.isFree,
                beginDate = it.beginDate,
                leagueName = it.leagueName,
                roundName = it.roundName,
                imgUrl = it.imgUrl,
                homeName = it.homeName,
                awayName = it.awayName,
                homeLogo = it.homeLogo,
                awayLogo = it.awayLogo,
                leagueLogo = it.leagueLogo,
                userSubscribeEntity = userSubscribeEntity
            )
        } ?: listOf()
        // An empty or missing list yields no VodListEntity, which matches the league builder.
        return if (po.isNotEmpty()) {
            listOf(
                VodListEntity(
                    categoryInfo = categoryInfo,
                    item = po
                )
            )
        } else emptyList()
    }
}
