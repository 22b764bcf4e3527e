/*
 * Builds home-feed section entities from one HomeItemResponse, with one builder per section
 * layout: single banner, paired banner, live now, popular videos, recent videos and today's live.
 * Each builder first resolves the section's Category through getCategoryInfo. It then turns each
 * item of response.data.list into a domain object with createLiveEntity or
 * createVodVideoWrappingEntity, helpers inherited from HomeCommonEntityParseProt. Finally it wraps
 * the results in section entities. No state is kept between calls, so the builders can be called
 * in any order. The two banner builders turn parsing exceptions into an empty list instead of
 * throwing.
 */
package net.lanvetec.core.data.home.repository.common

import app.feed.BannerItem
import app.feed.Category
import app.feed.HalfTypeBannerEntity
import app.feed.LiveNowEntity
import app.feed.OneTypeBannerEntity
import app.feed.PopularVideoEntity
import app.feed.RecentlyVideoEntity
import app.feed.TodayLive
import app.model.FavoriteLeaguer
import app.push.LivePush
import app.broadcast.Live as LiveMatch
import app.broadcast.VodState
import net.lanvetec.core.data.home.remote.dto.HomeItemResponse
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

/**
 * Every member shown here is a default method, so an implementing class inherits all builders and
 * only has to satisfy HomeCommonEntityParseProt.
 */
interface HomeSystemSettingParseProt : HomeCommonEntityParseProt {
    fun createSettingOneTypeBannerEntity(response: HomeItemResponse) : List<OneTypeBannerEntity> {
        // This call sits outside runCatching, so a failure here propagates to the caller instead
        // of producing an empty list.
        val category : Category = getCategoryInfo(response)
        val oneTypeEntity : OneTypeBannerEntity? = runCatching {
            // On an empty list, first() throws and the result becomes an empty list. When data or
            // list is null, banner is null instead, so a BannerItem filled with "" and 0 is still
            // built and returned.
            val banner = response.data?.list?.first()
            val bannerId : BannerItem = BannerItem(
                bannerId = banner?.bannerId ?: "",
                imgUrl = banner?.imgUrl ?: "",
                linkType = banner?.linkType ?: 0,
                link = banner?.link ?: ""
            )
            OneTypeBannerEntity(category, bannerId)
        }.getOrNull()

        // The result holds either zero or one banner entity.
        return oneTypeEntity?.let{ listOf(it) } ?: listOf()
    }

    fun createSettingHalfTypeBannerEntity(response: HomeItemResponse) : List<HalfTypeBannerEntity> {
        val category : Category = getCategoryInfo(response)
        val halfTypeBannerEntity : HalfTypeBannerEntity? = runCatching {
            val banner1 = response.data?.list?.get(0)
            // For example, with three items only the first two are used and the third is ignored.
            // With one item, get(1) throws and the result is empty. When data or list is null,
            // both banners are null and the else branch yields an empty list.
            val banner2 = response.data?.list?.get(1)
            //항목이 부족할 경우 exception 발생하게 되며 runCatching에서 예외 처리
            if(banner1 !=null && banner2 !=null) {
                val bannerId1 : BannerItem = BannerItem(
                    bannerId = banner1.bannerId ?: "",
                    imgUrl = banner1.imgUrl ?: "",
                    linkType = banner1.linkType ?: 0,
                    link = banner1.link ?: ""
                )
                val bannerId2 : BannerItem = BannerItem(
                    bannerId = banner2.bannerId ?: "",
                    imgUrl = banner2.imgUrl ?: "",
                    linkType = banner2.linkType ?: 0,
                    link = banner2.link ?: ""
                )
                HalfTypeBannerEntity(category, bannerId1, bannerId2)
            } else null
        }.getOrNull()

        // Like the single banner, this returns a list of zero or one entity.
        return halfTypeBannerEntity?.let{ listOf(it) } ?: listOf()
    }

    fun createSettingLiveNowEntityList(response: HomeItemResponse, userSubscribeEntity: UserSubscribeEntity?, myFavoriteKoreanLeaguerList : List<FavoriteLeaguer>) : List<LiveNowEntity> {
        val category : Category = getCategoryInfo(response)
        val liveEntityList : MutableList<LiveMatch> = mutableListOf()
        val liveNowEntityList : MutableList<LiveNowEntity> = mutableListOf()

        // map is used only to fill liveEntityList, so items keep the response order. A null data
        // or list leaves the result empty. The push list is always empty here, unlike in the
        // today-live builder.
        response.data?.list?.map{ liveResponse->
            val liveEntity : LiveMatch = createLiveEntity(
                id = liveResponse.id,
                type = liveResponse.type,
                status = liveResponse.status,
                imgUrl = liveResponse.imgUrl,
                isFree = liveResponse.isFree,
                language = liveResponse.language,
                isMonopoly = liveResponse.isMonopoly,
                title = liveResponse.title,
                isNaverMemberShipFree = liveResponse.isNmFree,
                gameDesc = liveResponse.gameDesc,
                livePushList = listOf()
            )
            liveEntityList.add(liveEntity)
        }

        // This second pass computes the per-user flags for each LiveMatch using the subscription
        // and favourite-player inputs, and produces one LiveNowEntity per response item.
        liveEntityList.map { live ->
            val isCanPlay : Boolean = isCanPlay(live, userSubscribeEntity, myFavoriteKoreanLeaguerList)
            // The team ids are read from the built LiveMatch, not from the raw response item.
            val isMyKoreanLeagueTeam : Boolean = isMyKoreanLeagueTeam(live.homeId, live.awayId, myFavoriteKoreanLeaguerList)
            val entity : LiveNowEntity = LiveNowEntity(category, live, isCanPlay = isCanPlay, isMyKoreanLeagueTeam = isMyKoreanLeagueTeam)
            liveNowEntityList.add(entity)
        }

        return liveNowEntityList
    }

    fun createSettingPopularVideoEntityList(response: HomeItemResponse, userSubscribeEntity: UserSubscribeEntity?) : List<PopularVideoEntity> {
        val category : Category = getCategoryInfo(response)
        val videoEntityList : MutableList<VodState> = mutableListOf()
        val popularVideoEntityList : MutableList<PopularVideoEntity> = mutableListOf()

        // The subscription entity is passed into each VodState as it is built. A null data or list
        // yields an empty result.
        response.data?.list?.map{ vodResponse->
            val videoEntity : VodState = createVodVideoWrappingEntity(
                id = vodResponse.id,
                type = vodResponse.type,
                vType = vodResponse.vtype,
                title = vodResponse.title,
                isFree = vodResponse.isFree,
                beginDate = vodResponse.beginDate,
                leagueName = vodResponse.leagueName,
                roundName = vodResponse.roundName,
                imgUrl = vodResponse.imgUrl,
                homeName = vodResponse.homeName,
                awayName = vodResponse.awayName,
                homeLogo = vodResponse.homeLogo,
                awayLogo = vodResponse.awayLogo,
                leagueLogo = vodResponse.leagueLogo,
                userSubscribeEntity = userSubscribeEntity
            )

            videoEntityList.add(videoEntity)
        }

        // Only the element at index 0 is flagged as first. For example, three videos give true,
        // false, false.
        videoEntityList.mapIndexed { index, video ->
            val isFirstIndex = index == 0
            val entity : PopularVideoEntity = PopularVideoEntity(category, isFirstIndex, video)
            popularVideoEntityList.add(entity)
        }

        return popularVideoEntityList
    }

    fun createSettingRecentlyVideoEntityList(response: HomeItemResponse, userSubscribeEntity: UserSubscribeEntity?) : List<RecentlyVideoEntity> {
        val category : Category = getCategoryInfo(response)
        val videoEntityList : MutableList<VodState> = mutableListOf()
        val recentlyVideoEntityList : MutableList<RecentlyVideoEntity> = mutableListOf()

        // The same VOD mapping as in the popular builder; only the wrapping entity type differs.
        response.data?.list?.map{ vodResponse->
            val videoEntity : VodState = createVodVideoWrappingEntity(
                id = vodResponse.id,
                type = vodResponse.type,
                vType = vodResponse.vtype,
                title = vodResponse.title,
                isFree = vodResponse.isFree,
                beginDate = vodResponse.beginDate,
                leagueName = vodResponse.leagueName,
                roundName = vodResponse.roundName,
                imgUrl = vodResponse.imgUrl,
                homeName = vodResponse.homeName,
                awayName = vodResponse.awayName,
                homeLogo = vodResponse.homeLogo,
                awayLogo = vodResponse.awayLogo,
                leagueLogo = vodResponse.leagueLogo,
                userSubscribeEntity = userSubscribeEntity
            )

            videoEntityList.add(videoEntity)
        }

        // As in the popular builder, only index 0 gets isFirstIndex set to true.
        videoEntityList.mapIndexed { index, video ->
            val isFirstIndex = index == 0
            val entity : RecentlyVideoEntity = RecentlyVideoEntity(category, isFirstIndex, video)
            recentlyVideoEntityList.add(entity)
        }

        return recentlyVideoEntityList
    }

    fun createSettingTodayLiveVideoEntityList(response: HomeItemResponse, userSubscribeEntity: UserSubscribeEntity?, pushList: List<LivePush>) : List<TodayLive> {
        val category : Category = getCategoryInfo(response)
        val liveEntityList : MutableList<LiveMatch> = mutableListOf()
        val todayLiveEntityList : MutableList<TodayLive> = mutableListOf()

        // Every LiveMatch receives the same pushList passed in by the caller.
        response.data?.list?.map{ videoResponse->
            val liveEntity : LiveMatch = createLiveEntity(
                id = videoResponse.id,
                type = videoResponse.type,
                status = videoResponse.status,
                imgUrl = videoResponse.imgUrl,
                isFree = videoResponse.isFree,
                language = videoResponse.language,
                isMonopoly = videoResponse.isMonopoly,
                title = videoResponse.title,
                isNaverMemberShipFree = videoResponse.isNmFree,
                gameDesc = videoResponse.gameDesc,
                livePushList = pushList
            )
            liveEntityList.add(liveEntity)
        }

        // All lives go into a single TodayLive. It is created even when data or list is null, in
        // which case its live list is empty.
        val entity : TodayLive = TodayLive(category, liveEntityList)
        todayLiveEntityList.add(entity)

        // The returned list always holds exactly one TodayLive.
        return todayLiveEntityList
    }
}
