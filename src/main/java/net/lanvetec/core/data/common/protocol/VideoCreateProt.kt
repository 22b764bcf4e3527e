package net.lanvetec.core.data.common.protocol

import app.broadcast.Channel
import app.broadcast.ChannelState
import app.broadcast.Live as LiveMatch
import app.broadcast.LiveState
import app.broadcast.VodEntity
import app.broadcast.VodState
import app.model.FavoriteLeaguer
import app.push.LivePush
import net.lanvetec.core.data.common.dto.GameDesc
import net.lanvetec.core.data.common.dto.LiveVideoResponse
import net.lanvetec.core.data.common.dto.VodResponseAb
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import app.model2.ReservationStatus
import app.search.total.SearchTotalVod

/**
 * Factory methods that turn nullable response fields into non-null display entities and attach the
 * play permission computed by isCanPlay. Every missing value collapses to a fixed default, so
 * downstream code never sees null but cannot tell a missing field from a real 0, "" or false.
 */
interface VideoCreateProt : VideoPlayCheckProt,
    MyKoreanLeaguerHelpProt {

    /**
     * Creates a [ChannelState] object based on the provided channel program information.
     *
     * @param id The unique identifier of the channel program.
     * @param isFree Indicates whether the channel program is free or not.
     * @param isNmFree Indicates whether the channel program is free for Naver membership users.
     * @param programType The type or category of the channel program.
     * @param programName The name or title of the channel program.
     * @param programStart The start time of the channel program.
     * @param programEnd The end time of the channel program.
     * @param thumbnail The thumbnail URL (or identifier) for the channel program.
     * @param logo The logo URL (or identifier) for the channel program.
     * @param videoId The video identifier associated with the channel program.
     * @param name The name or title of the channel.
     * @param userSubscribeEntity The user's subscription status for the channel program.
     * @param myFavoriteKoreanLeaguerList A list of user's favorite Korean leaguers (default: empty list).
     *
     * @return A [ChannelState] object containing the created channel program information.
     */
    fun createChannelVideoWrappingEntity(
        id: Long?,
        isFree: Boolean?,
        isNmFree: Boolean?, programType: Int?, programName: String?,
        programStart: String?, programEnd: String?, thumbnail: String?, logo: String?, videoId: String?,
        name: String?,
        userSubscribeEntity: UserSubscribeEntity?,
        myFavoriteKoreanLeaguerList: List<FavoriteLeaguer> = emptyList(),
    ): ChannelState {

        // A missing free flag becomes false, so absent data makes a channel paid rather than free.
        // A missing id becomes 0L, which can collide with other entities that also lacked an id.
        val channelEntity = Channel(
            id = id ?: 0L,
            free = isFree ?: false,
            isNmFree = isNmFree ?: false,
            programType = programType ?: 0,
            programName = programName ?: "",
            programStart = programStart ?: "",
            programEnd = programEnd ?: "",
            thumbnail = thumbnail ?: "",
            logo = logo ?: "",
            videoId = videoId ?: "",
            name = name ?: ""
        )

        // The three-argument overload is chosen here. With a null userSubscribeEntity the result
        // is always false, even when the channel is free.
        val canPlay = isCanPlay(
            anyVideo = channelEntity,
            userSubscribeEntity = userSubscribeEntity,
            myFavoriteKoreanLeaguerList = myFavoriteKoreanLeaguerList
        )

        return ChannelState(_isCanPlay = canPlay, videoEntity = channelEntity)
    }


    /**
     * Creates a [LiveMatch] object based on the provided live event details.
     *
     * @param id The unique identifier of the live event.
     * @param type The type or category of the live event.
     * @param status The status of the live event.
     * @param imgUrl The image URL associated with the live event.
     * @param isFree Indicates whether the live event is free or not.
     * @param language The language associated with the live event.
     * @param isMonopoly Indicates whether the live event is a monopoly or not.
     * @param title The title or name of the live event.
     * @param gameDesc A [GameDesc] object containing game details.
     * @param livePushList A list of [LivePush] objects representing live push notifications.
     *
     * @return A [LiveMatch] object containing the created live event information.
     */
    fun createLiveEntity(
        id: Long?,
        type: String?,
        status: Int?,
        imgUrl: String?,
        isFree: Boolean?,
        language: Int?,
        isMonopoly: Boolean?,
        title: String?,
        isNaverMemberShipFree:Boolean?,
        gameDesc: GameDesc?,
        livePushList: List<LivePush>,
    ): LiveMatch {

        // The button type below is computed from the same defaulted id and status as the stored
        // fields. A missing status therefore becomes 0 and shows a reservation button, not
        // UNKNOWN.
        val liveMatchEntity = LiveMatch(
            id = id ?: 0L,
            type = type ?: "",
            title = title ?: "",
            status = status ?: 0,
            imgUrl = imgUrl ?: "",
            //game desc * * * * * * *
            homeLogo = gameDesc?.homeLogo ?: "",
            homeName = gameDesc?.homeName ?: "",
            homeId = gameDesc?.homeId ?: 0L,
            awayLogo = gameDesc?.awayLogo ?: "",
            awayName = gameDesc?.awayName ?: "",
            awayId = gameDesc?.awayId ?: 0L,
            beginDate = gameDesc?.beginDate ?: "",
            leagueName = gameDesc?.leagueName ?: "",
            roundName = gameDesc?.roundName ?: "",
            leagueLogo = gameDesc?.leagueLogo ?: "",
            //game desc * * * * *  *
            isFree = isFree ?: false,
            isNaverMemberShipFree = isNaverMemberShipFree ?: false,
            language = language ?: -1,
            isMonopoly = isMonopoly ?: false,
            seasonName = gameDesc?.seasonName ?: "",
            buttonType = getLiveButtonType(
                id = id ?: 0,
                status = status ?: 0,
                livePushList = livePushList,
            )
        )

        return liveMatchEntity
    }

    /**
     * Thin adapter over the field-by-field overload. The response's isNmFree maps to
     * isNaverMemberShipFree, so both entry points build identical LiveMatch objects.
     */
    fun createLiveEntity(
        live: LiveVideoResponse,
        livePushList: List<LivePush>,
    ): LiveMatch {

        val liveMatchEntity = createLiveEntity(
            id = live.id,
            type = live.type,
            status = live.status,
            imgUrl = live.imgUrl,
            isFree = live.isFree,
            language = live.language,
            isMonopoly = live.isMonopoly,
            title = live.title,
            gameDesc = live.gameDesc,
            livePushList = livePushList,
            isNaverMemberShipFree = live.isNmFree
        )

        return liveMatchEntity
    }

    /**
     * Builds the LiveMatch first, because canPlay, the favourite-team flag and livePushId are all
     * read from its defaulted fields rather than from the raw arguments.
     */
    fun createLiveVideoWrappingEntity(
        id: Long?,
        type: String?,
        status: Int?,
        imgUrl: String?,
        isFree: Boolean?,
        language: Int?,
        isMonopoly: Boolean?,
        title: String?,
        isNaverMemberShipFree: Boolean?,
        gameDesc: GameDesc?,
        livePushList: List<LivePush>,
        userSubscribeEntity: UserSubscribeEntity?,
        favoriteKorenItemEntityList: List<FavoriteLeaguer>,

        ): LiveState {

        val liveMatchEntity = createLiveEntity(
            id = id,
            type = type,
            status = status,
            imgUrl = imgUrl,
            isFree = isFree,
            language = language,
            isMonopoly = isMonopoly,
            title = title,
            isNaverMemberShipFree = isNaverMemberShipFree,
            gameDesc = gameDesc,
            livePushList = livePushList
        )

        // The favourites list is passed on here, so a Naver Plus member can play a match that
        // involves one of their favourite Korean league teams even without WATCH_LIVE.
        val canPlay = isCanPlay(
            anyVideo = liveMatchEntity,
            userSubscribeEntity = userSubscribeEntity,
            myFavoriteKoreanLeaguerList = favoriteKorenItemEntityList
        )

        // This uses the defaulted ids, so a missing team id is checked as 0L.
        val isMyKoreanLeagueTeam = isMyKoreanLeagueTeam(
            liveMatchEntity.homeId,
            liveMatchEntity.awayId,
            favoriteKorenItemEntityList
        )

        // Takes the first push whose destId equals the match id. It yields -1L when none matches,
        // or when the list is empty. With a defaulted id of 0L, a push with destId 0 would match.
        val livePushId = livePushList
            .find { livePushItem ->
                livePushItem.destId == liveMatchEntity.id
            }?.id ?: -1L


        return LiveState(
            _isCanPlay = canPlay,
            _isMyKoreanLeaguerTeam = isMyKoreanLeagueTeam,
            videoEntity = liveMatchEntity,
            pushId = livePushId
        )

    }


    /**
     * Creates a [VodEntity] object based on the provided VOD (video on demand) details.
     *
     * @param id The unique identifier of the VOD.
     * @param type The type or category of the VOD.
     * @param vType The VOD type.
     * @param title The title or name of the VOD.
     * @param isFree Indicates whether the VOD is free or not.
     * @param beginDate The start date of the VOD (as a string).
     * @param leagueName The name of the league associated with the VOD.
     * @param roundName The name of the round associated with the VOD.
     * @param imgUrl The image URL associated with the VOD.
     * @param homeName The name of the home team associated with the VOD.
     * @param awayName The name of the away team associated with the VOD.
     * @param homeLogo The logo (or URL) of the home team associated with the VOD.
     * @param awayLogo The logo (or URL) of the away team associated with the VOD.
     * @param leagueLogo The logo (or URL) of the league associated with the VOD.
     *
     * @return A [VodEntity] object containing the created VOD information.
     */

    fun createVodEntity(
        id: Long?,
        type: String?,
        vType: String?,
        title: String?,
        isFree: Boolean?, beginDate: String?,
        leagueName: String?, roundName: String?, imgUrl: String?,
        homeName: String?, awayName: String?, homeLogo: String?,
        awayLogo: String?, leagueLogo: String?,
    ): VodEntity {
        val vodEntity = VodEntity(
            id = id ?: 0L,
            type = type ?: "",
            vType = vType ?: "",
            title = title ?: "",
            isFree = isFree ?: false,
            beginDate = beginDate ?: "",
            leagueName = leagueName ?: "",
            roundName = roundName ?: "",
            imgUrl = imgUrl ?: "",
            homeName = homeName ?: "",
            awayName = awayName ?: "",
            leagueLogo = leagueLogo ?: "",
            homeLogo = homeLogo ?: "",
            awayLogo = awayLogo ?: ""
        )

        return vodEntity
    }

    /**
     * Repeats the field mapping of the overload above directly from the response. Any field added
     * to VodEntity has to be mapped in both places to keep them consistent.
     */
    fun createVodEntity(
        vodResponse: VodResponseAb
    ): VodEntity {

        val vodEntity = VodEntity(
            id = vodResponse.id ?: 0L,
            type = vodResponse.type ?: "",
            vType = vodResponse.vtype ?: "",
            title = vodResponse.title ?: "",
            isFree = vodResponse.isFree ?: false,
            beginDate = vodResponse.beginDate ?: "",
            leagueName = vodResponse.leagueName ?: "",
            roundName = vodResponse.roundName ?: "",
            imgUrl = vodResponse.imgUrl ?: "",
            homeName = vodResponse.homeName ?: "",
            awayName = vodResponse.awayName ?: "",
            leagueLogo = vodResponse.leagueLogo ?: "",
            homeLogo = vodResponse.homeLogo ?: "",
            awayLogo = vodResponse.awayLogo ?: ""
        )

        return vodEntity
    }

    fun createVodEntityList(
        vodList: List<VodResponseAb>,
        userSubscribeEntity: UserSubscribeEntity?,
    ): List<SearchTotalVod> {

        // Produces one SearchTotalVod per response item in the same order; an empty input gives an
        // empty list. No favourites are passed, and the VOD branch of isCanPlay does not read them
        // anyway.
        val result = vodList.map { vodItem ->

            val vodEntityState = createVodVideoWrappingEntity(
                id = vodItem.id,
                type = vodItem.type,
                vType = vodItem.vtype,
                title = vodItem.title,
                isFree = vodItem.isFree,
                beginDate = vodItem.beginDate,
                leagueName = vodItem.leagueName,
                roundName = vodItem.roundName,
                imgUrl = vodItem.imgUrl,
                homeName = vodItem.homeName,
                awayName = vodItem.awayName,
                leagueLogo = vodItem.leagueLogo,
                homeLogo = vodItem.homeLogo,
                awayLogo = vodItem.awayLogo,
                userSubscribeEntity = userSubscribeEntity
            )

            SearchTotalVod(
                vod = vodEntityState
            )
        }

        return result
    }


    fun createVodVideoWrappingEntity(
        id: Long?,
        type: String?,
        vType: String?,
        title: String?,
        isFree: Boolean?, beginDate: String?,
        leagueName: String?, roundName: String?, imgUrl: String?,
        homeName: String?, awayName: String?, homeLogo: String?,
        awayLogo: String?, leagueLogo: String?,
        userSubscribeEntity: UserSubscribeEntity?,
        myFavoriteKoreanLeaguerList: List<FavoriteLeaguer> = emptyList(),
    ): VodState {

        // The order of the named arguments differs from the call sites, but every argument is
        // named, so the fields map correctly.
        val vodEntity = createVodEntity(
            id = id,
            type = type,
            vType = vType,
            title = title,
            isFree = isFree,
            beginDate = beginDate,
            leagueName = leagueName,
            roundName = roundName,
            imgUrl = imgUrl,
            homeName = homeName,
            awayName = awayName,
            homeLogo = homeLogo,
            awayLogo = awayLogo,
            leagueLogo = leagueLogo,
        )

        val canPlay = isCanPlay(
            anyVideo = vodEntity,
            userSubscribeEntity = userSubscribeEntity,
            myFavoriteKoreanLeaguerList = myFavoriteKoreanLeaguerList
        )

        return VodState(
            _isCanPlay = canPlay,
            videoEntity = vodEntity
        )
    }

    fun createVodVideoWrappingEntity(
        vodItem: VodResponseAb,
        userSubscribeEntity: UserSubscribeEntity?,
    ): VodState {

        val vodEntity = createVodEntity(
            id = vodItem.id,
            type = vodItem.type,
            vType = vodItem.vtype,
            title = vodItem.title,
            isFree = vodItem.isFree,
            beginDate = vodItem.beginDate,
            leagueName = vodItem.leagueName,
            roundName = vodItem.roundName,
            imgUrl = vodItem.imgUrl,
            homeName = vodItem.homeName,
            awayName = vodItem.awayName,
            homeLogo = vodItem.homeLogo,
            awayLogo = vodItem.awayLogo,
            leagueLogo = vodItem.leagueLogo,
        )

        // Passing an empty list explicitly selects the three-argument isCanPlay. For a VodEntity
        // the result is the same as with any list, because that branch ignores favourites.
        val canPlay = isCanPlay(
            anyVideo = vodEntity,
            userSubscribeEntity = userSubscribeEntity,
            myFavoriteKoreanLeaguerList = emptyList()
        )

        return VodState(
            _isCanPlay = canPlay,
            videoEntity = vodEntity
        )
    }

    /**
     * Determines the [ReservationStatus] for a live event based on its status and whether the user has a live push notification set.
     *
     * @param id The unique identifier of the live event.
     * @param status The status of the live event.
     * @param livePushList A list of [LivePush] objects representing live push notifications.
     *
     * @return A [ReservationStatus] indicating the user's reservation status for the live event.
     */
    fun getLiveButtonType(
        id: Long,
        status: Int,
        livePushList: List<LivePush>,
    ): ReservationStatus {
        // Status 0 is treated as upcoming and reservable, 1 as watchable now, and any other value
        // as UNKNOWN. Reservation is decided only by whether some push has a destId equal to this
        // id, and duplicates count the same as one.
        when (status) {
            0 -> {
                // For example, with id 42 and pushes whose destIds are [7, 42], the result is
                // RESERVATION_COMPLETED; with [7] alone it is AVAILABLE_FOR_RESERVATION.
                val matchLiveReservation = livePushList.firstOrNull { it.destId == id }
                return if (matchLiveReservation == null) ReservationStatus.AVAILABLE_FOR_RESERVATION else ReservationStatus.RESERVATION_COMPLETED
            }
            1 -> {
                return ReservationStatus.WATCHABLE
            }
            else -> {
                return ReservationStatus.UNKNOWN
            }
        }
    }


    /**
     * Determines the [ReservationStatus] for a live event based on its status and whether the user has a live push notification set.
     *
     * @param live The [LiveVideoResponse] object representing the live event.
     * @param livePushList A list of [LivePush] objects representing live push notifications.
     *
     * @return A [ReservationStatus] indicating the user's reservation status for the live event.
     */
    fun getLiveButtonType(
        live: LiveVideoResponse,
        livePushList: List<LivePush>,
    ): ReservationStatus {
        // Same mapping as the overload above but read straight from the response without
        // defaulting. The two must be kept in step if status codes change.
        when (live.status) {
            0 -> {
                val matchLiveReservation = livePushList.firstOrNull { it.destId == live.id }
                return if (matchLiveReservation == null) ReservationStatus.AVAILABLE_FOR_RESERVATION else ReservationStatus.RESERVATION_COMPLETED
            }
            1 -> {
                return ReservationStatus.WATCHABLE
            }
            else -> {
                return ReservationStatus.UNKNOWN
            }
        }
    }

}
