/*
 * Turns home feed responses into flat lists of BaseItemEntity display items.
 * createTimeLineEntityList reads each section's numeric type and hands the section to a private
 * builder, while createProgramVodEntityList wraps a whole response into one ProgramEntity. Every
 * video goes through createVodVideoWrappingEntity together with the user's subscription, and
 * getCategoryInfo supplies one Category that is shared by all items from the same response. Where
 * data or list is null, the result is an empty list or blank fields rather than an exception.
 */
package net.lanvetec.core.data.home.repository.common

import app.feed.BaseItemEntity
import app.feed.BannerEntity
import app.feed.BannerItem
import app.feed.Category
import app.feed.EventTypeVodEntity
import app.feed.GameTypeVodEntity
import app.feed.ImageEntity
import app.feed.ProgramEntity
import app.feed.ProgramTypeVodEntity
import app.feed.VodEntity
import app.feed.VodEntity2
import app.broadcast.VodState
import net.lanvetec.core.data.home.remote.dto.HomeItemResponse
import net.lanvetec.core.data.home.remote.dto.HomeTotalItemResponse
import net.lanvetec.core.data.home.remote.dto.TimeLineItem
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

/**
 * Every function here has a body, so an implementer only has to provide getCategoryInfo and
 * createVodVideoWrappingEntity from HomeCommonEntityParseProt.
 */
interface HomeTimeLineParseProt : HomeCommonEntityParseProt {
    /**
     * Always returns exactly one ProgramEntity, even when the response has no list; in that case
     * vodEntityList is empty.
     */
    fun createProgramVodEntityList(
        response: HomeItemResponse,
        userSubscribeEntity: UserSubscribeEntity?
    ): List<BaseItemEntity> {
        val category = getCategoryInfo(response)
        // Items keep their response order, each becoming one VodState; a null data or list gives
        // an empty list instead of failing.
        val entityList: List<VodState> =
            response.data?.list?.map {
                createVodVideoWrappingEntity(
                    it.id,
                    it.type,
                    it.vtype,
                    it.title,
                    it.isFree,
                    it.beginDate,
                    it.leagueName,
                    it.roundName,
                    it.imgUrl,
                    it.homeName,
                    it.awayName,
                    it.homeLogo,
                    it.awayLogo,
                    it.leagueLogo,
                    userSubscribeEntity
                )
            } ?: emptyList()
        return listOf(
            ProgramEntity(
                _category = category,
                vodEntityList = entityList
            )
        )
    }

    /*
아이템 타입
1: 영상/하이라이트형
3: VOD 분류형
4: 배너형
5: 이미지형
그 외 타입은 무시
  */
    fun createTimeLineEntityList(
        response: HomeItemResponse,
        userSubscribeEntity: UserSubscribeEntity?
    ): List<BaseItemEntity> {
        // Computed once, so every section and item produced by this call carries the same
        // Category.
        val category = getCategoryInfo(response)
        // A null data or list gives an empty feed.
        return response.data?.list?.let {
            // Once a type 5 image section is seen, every later type 1 section is built with
            // isSubContents true, so its first item loses the special gameDesc layout. Example:
            // sections [1, 5, 1] give a special first item only in the first section. The flag
            // lives only for this call.
            var isImage = false
            // flatMap joins each section's output in order, so a single section can add zero, one
            // or many items to the feed.
            it.flatMap {
                // A null or non-numeric type fails to parse, becomes -1 and falls through to the
                // else branch. Example: "4" gives banners, while "x" or "2" adds nothing.
                val entityList = when (runCatching { it.type?.toInt() }.getOrNull() ?: -1) {
                    1 -> createTimeLineSpecialVodEntityList(
                        it,
                        category,
                        userSubscribeEntity,
                        isImage
                    )
                    3 -> createTimeLineVodEntityList(it, category, userSubscribeEntity)
                    4 -> createTimeLineBannerEntityList(it, category)
                    5 -> {
                        isImage = true
                        createTimeLineImageEntityList(it, category)
                    }
                    else -> null
                }
                // Sections with unknown types, or builders that return null, simply add no items.
                entityList ?: emptyList()
            }
        } ?: emptyList()
    }

    /*
    첫 아이템은 gameDesc 타입에 따라 형태가 정해짐 (서브 콘텐츠가 아닌 경우)
1: 경기형
2: 이벤트형
3: 프로그램형
그 외: 일반 VOD
    나머지 아이템은 일반 VOD
  */
    private fun createTimeLineSpecialVodEntityList(
        timeLineItemResponse: HomeTotalItemResponse,
        category: Category,
        userSubscribeEntity: UserSubscribeEntity?,
        isSubContents: Boolean
    ): List<BaseItemEntity> {
        // A missing gameDesc gives 0, which selects the plain VodEntity branch even for the first
        // item.
        val gameDescType = timeLineItemResponse.data?.gameDesc?.type ?: 0
        // Produces one entity per item, and only index 0 is eligible for a special layout.
        return timeLineItemResponse.data?.list?.mapIndexed { index: Int, timeLineItem: TimeLineItem ->
            val vodVideo = createVodVideoWrappingEntity(
                timeLineItem.id,
                timeLineItem.type,
                timeLineItem.vtype,
                timeLineItem.title,
                timeLineItem.isFree,
                timeLineItem.beginDate,
                timeLineItem.leagueName,
                timeLineItem.roundName,
                timeLineItem.imgUrl,
                timeLineItem.homeName,
                timeLineItem.awayName,
                timeLineItem.homeLogo,
                timeLineItem.awayLogo,
                timeLineItem.leagueLogo,
                userSubscribeEntity
            )
            when {
                // Example: three items with gameDesc type 1 and isSubContents false give
                // GameTypeVodEntity followed by two VodEntity.
                index == 0 && !isSubContents -> {
                    when (gameDescType) {
                        1 -> createTimeLineSpecialGameTypeVodEntity(
                            timeLineItemResponse,
                            category,
                            vodVideo
                        )
                        2 -> createTimeLineSpecialEventTypeVodEntity(
                            timeLineItemResponse,
                            category,
                            vodVideo
                        )
                        3 -> createTimeLineSpecialProgramTypeVodEntity(
                            timeLineItemResponse,
                            category,
                            vodVideo
                        )
                        else -> createTimeLineSpecialJustVodEntity(
                            timeLineItemResponse,
                            timeLineItem,
                            category,
                            vodVideo,
                            gameDescType,
                            isSubContents
                        )
                    }
                }
                else -> {
                    // Non-first items, and every item of a sub-content section, become plain
                    // VodEntity but still carry gameDescType.
                    createTimeLineSpecialJustVodEntity(
                        timeLineItemResponse,
                        timeLineItem,
                        category,
                        vodVideo,
                        gameDescType,
                        isSubContents
                    )
                }
            }
        } ?: emptyList()
    }

    /*
     타이틀과 경기 정보가 있는 경우
  */
    private fun createTimeLineSpecialGameTypeVodEntity(
        timeLineItemResponse: HomeTotalItemResponse,
        category: Category,
        vodVideo: VodState
    ): GameTypeVodEntity {
        // Match details come from the section's gameDesc rather than from the item, and the parent
        // type and id come from the section. Missing numbers become 0 and missing strings become
        // "", and only the video comes from the item.
        return GameTypeVodEntity(
            _category = category,
            _parentType = runCatching { timeLineItemResponse.type?.toInt() }.getOrNull() ?: 0,
            _parentDestId = timeLineItemResponse.id ?: 0,
            id = timeLineItemResponse.data?.gameDesc?.id ?: 0,
            type = timeLineItemResponse.data?.gameDesc?.type ?: 0,
            typeId = timeLineItemResponse.data?.gameDesc?.typeId ?: 0,
            leagueId = timeLineItemResponse.data?.gameDesc?.leagueId ?: 0,
            leagueName = timeLineItemResponse.data?.gameDesc?.leagueName ?: "",
            roundName = timeLineItemResponse.data?.gameDesc?.roundName ?: "",
            beginDate = timeLineItemResponse.data?.gameDesc?.beginDate ?: "",
            homeLogo = timeLineItemResponse.data?.gameDesc?.homeLogo ?: "",
            awayLogo = timeLineItemResponse.data?.gameDesc?.awayLogo ?: "",
            homeName = timeLineItemResponse.data?.gameDesc?.homeName ?: "",
            awayName = timeLineItemResponse.data?.gameDesc?.awayName ?: "",
            homeId = timeLineItemResponse.data?.gameDesc?.homeId ?: 0,
            awayId = timeLineItemResponse.data?.gameDesc?.awayId ?: 0,
            videoEntity = vodVideo,
            isShowTitle = timeLineItemResponse.isShowTitle ?: false
        )
    }

    /*
    이벤트형
  */
    private fun createTimeLineSpecialEventTypeVodEntity(
        timeLineItemResponse: HomeTotalItemResponse,
        category: Category,
        vodVideo: VodState
    ): EventTypeVodEntity {
        // Same sources and defaults as the game layout, but without the team names, logos and ids.
        return EventTypeVodEntity(
            _category = category,
            _parentType = runCatching { timeLineItemResponse.type?.toInt() }.getOrNull() ?: 0,
            _parentDestId = timeLineItemResponse.id ?: 0,
            id = timeLineItemResponse.data?.gameDesc?.id ?: 0,
            type = timeLineItemResponse.data?.gameDesc?.type ?: 0,
            typeId = timeLineItemResponse.data?.gameDesc?.typeId ?: 0,
            leagueId = timeLineItemResponse.data?.gameDesc?.leagueId ?: 0,
            leagueName = timeLineItemResponse.data?.gameDesc?.leagueName ?: "",
            roundName = timeLineItemResponse.data?.gameDesc?.roundName ?: "",
            beginDate = timeLineItemResponse.data?.gameDesc?.beginDate ?: "",
            videoEntity = vodVideo,
            isShowTitle = timeLineItemResponse.isShowTitle ?: false
        )
    }

    /*
    프로그램형
  */
    private fun createTimeLineSpecialProgramTypeVodEntity(
        timeLineItemResponse: HomeTotalItemResponse,
        category: Category,
        vodVideo: VodState
    ): ProgramTypeVodEntity {
        // Carries only section-level fields and the first item's video.
        return ProgramTypeVodEntity(
            _category = category,
            _parentType = runCatching { timeLineItemResponse.type?.toInt() }.getOrNull() ?: 0,
            _parentDestId = timeLineItemResponse.id ?: 0,
            isShowTitle = timeLineItemResponse.isShowTitle ?: false,
            videoEntity = vodVideo
        )
    }

    /*
    일반 VOD
  */
    private fun createTimeLineSpecialJustVodEntity(
        timeLineItemResponse: HomeTotalItemResponse,
        timeLineItem: TimeLineItem,
        category: Category,
        vodVideo: VodState,
        gameDescType: Int,
        isSubContents: Boolean
    ): VodEntity {
        // Unlike the special layouts, _parentType and _parentDestId are taken from the item
        // itself, while isShowTitle still comes from the section.
        return VodEntity(
            _category = category,
            _parentType = runCatching { timeLineItem.type?.toInt() }.getOrNull() ?: 0,
            _parentDestId = timeLineItem.id ?: 0,
            gameDescType = gameDescType,
            isShowTitle = timeLineItemResponse.isShowTitle ?: false,
            videoEntity = vodVideo,
            isSubContents = isSubContents
        )
    }

    /*
    하이라이트 리스트 (리스트형태로 들어오는경우)
  */
    private fun createTimeLineVodEntityList(
        timeLineItemResponse: HomeTotalItemResponse,
        category: Category,
        userSubscribeEntity: UserSubscribeEntity?
    ): List<BaseItemEntity> {
        // Every item of the section becomes a video in one list; a null data or list leaves it
        // empty.
        val vodVideo: List<VodState> =
            timeLineItemResponse.data?.list?.map { timeLineItem: TimeLineItem ->
                createVodVideoWrappingEntity(
                    timeLineItem.id,
                    timeLineItem.type,
                    timeLineItem.vtype,
                    timeLineItem.title,
                    timeLineItem.isFree,
                    timeLineItem.beginDate,
                    timeLineItem.leagueName,
                    timeLineItem.roundName,
                    timeLineItem.imgUrl,
                    timeLineItem.homeName,
                    timeLineItem.awayName,
                    timeLineItem.homeLogo,
                    timeLineItem.awayLogo,
                    timeLineItem.leagueLogo,
                    userSubscribeEntity
                )
            } ?: emptyList()
        // The whole section becomes a single row. Its type is parsed from the section type, with
        // unparsable values becoming 0, and it uses the section's destId rather than its id.
        return listOf(
            VodEntity2(
                _category = category,
                title = timeLineItemResponse.data?.title ?: "",
                isVertical = timeLineItemResponse.data?.isVertical ?: false,
                type = runCatching { timeLineItemResponse.type?.toInt() }.getOrNull() ?: 0,
                destId = timeLineItemResponse.destId ?: 0,
                isShowTitle = timeLineItemResponse.isShowTitle ?: false,
                vodEntityList = vodVideo
            )
        )
    }

    /*
    배너
  */
    private fun createTimeLineBannerEntityList(
        timeLineItemResponse: HomeTotalItemResponse,
        category: Category
    ): List<BaseItemEntity> {
        // Gives one BannerEntity per item and reads imgUrlApp, not imgUrl, for the image.
        return timeLineItemResponse.data?.list?.map { bannerItem: TimeLineItem ->
            BannerEntity(
                _category = category,
                bannerItem = BannerItem(
                    bannerId = runCatching { bannerItem.id.toString() }.getOrNull() ?: "",
                    imgUrl = bannerItem.imgUrlApp ?: "",
                    linkType = bannerItem.linkType ?: 0,
                    link = bannerItem.link ?: ""
                )
            )
        } ?: emptyList()
    }

    /*
이미지형
  */
    private fun createTimeLineImageEntityList(
        timeLineItemResponse: HomeTotalItemResponse,
        category: Category
    ): List<BaseItemEntity> {
        // first() throws on an empty list, and runCatching turns that into null. Only the first
        // item is used, and any others are ignored.
        val imageItem = kotlin.runCatching {
            timeLineItemResponse.data?.list?.first()
        }.getOrNull()
        // Always gives exactly one ImageEntity, with an empty url and title when there was no
        // item.
        return listOf(
            ImageEntity(
                _category = category,
                imgUrl = imageItem?.imgUrl ?: "",
                title = imageItem?.title ?: ""
            )
        )
    }

}
