package net.lanvetec.core.data.common.protocol

import app.broadcast.Channel
import app.broadcast.Live as LiveMatch
import app.broadcast.VideoEntity
import app.broadcast.VodEntity
import app.model.FavoriteLeaguer
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import app.model2.PlaybackOption
import app.model2.PurchaseType

/**
 * Decides playability per VideoEntity subtype. A null video or a null subscription always gives
 * false.
 */
interface VideoPlayCheckProt : MyKoreanLeaguerHelpProt {

    /**
     * Determines whether the user can play a given video entity.
     *
     * @param anyVideo The video entity to check.
     * @param userSubscribeEntity The user's subscription status.
     *
     * @return `true` if the user can play the video, `false` otherwise.
     */
    fun isCanPlay(
        anyVideo: VideoEntity?,
        userSubscribeEntity: UserSubscribeEntity?
    ): Boolean {
        // A null video returns false before the subscription is examined.
        if (anyVideo == null) return false

        var canPlay = false

        // Without a subscription entity, even free content reports false. Callers wanting free
        // items to play for users with no subscription data must handle that themselves.
        if (userSubscribeEntity != null) {
            canPlay = when (anyVideo) {

                is LiveMatch -> {
                    // A live match is playable when any one of these holds: the subscription set
                    // includes WATCH_LIVE, the match is free for Naver membership and the user's
                    // purchase type is NAVER_PLUS_MEMBERSHIP, or the match is free to everyone.
                    userSubscribeEntity.userSubscribeSet.contains(PlaybackOption.WATCH_LIVE) ||
                            (anyVideo.isNaverMemberShipFree && userSubscribeEntity.typeEnum == PurchaseType.NAVER_PLUS_MEMBERSHIP) ||
                            anyVideo.isFree
                }

                is VodEntity -> {
                    userSubscribeEntity.userSubscribeSet.contains(PlaybackOption.WATCH_VOD) ||
                            anyVideo.isFree
                }

                is Channel -> {
                    userSubscribeEntity.userSubscribeSet.contains(PlaybackOption.WATCH_CHANNEL) ||
                            anyVideo.free
                }

                else -> {
                    // Any other VideoEntity subtype is never playable; a new subtype needs its own
                    // branch here.
                    false
                }
            }
        }

        return canPlay
    }

    /**
     * Determines whether the user can play a given video entity, considering their specific subscription type and favorite Korean leaguers.
     *
     * @param anyVideo The video entity to check.
     * @param userSubscribeEntity The user's subscription status.
     * @param myFavoriteKoreanLeaguerList A list of user's favorite Korean leaguers (default: empty list).
     *
     * @return `true` if the user can play the video, `false` otherwise.
     */
    fun isCanPlay(
        anyVideo: VideoEntity?,
        userSubscribeEntity: UserSubscribeEntity?,
        myFavoriteKoreanLeaguerList: List<FavoriteLeaguer> = emptyList(),
    ): Boolean {
        if (anyVideo == null) return false

        var canPlay = false

        if (userSubscribeEntity != null) {
            canPlay = when (anyVideo) {

                is LiveMatch -> {
                    // Adds a fourth route for live matches. A NAVER_PLUS_MEMBERSHIP user may watch
                    // when either team is in their favourites. The away id goes in as teamAId and
                    // the home id as teamBId.
                    userSubscribeEntity.userSubscribeSet.contains(PlaybackOption.WATCH_LIVE) ||
                            (anyVideo.isNaverMemberShipFree && userSubscribeEntity.typeEnum == PurchaseType.NAVER_PLUS_MEMBERSHIP) ||
                            anyVideo.isFree ||
                            (userSubscribeEntity.typeEnum == PurchaseType.NAVER_PLUS_MEMBERSHIP && isMyKoreanLeagueTeam(
                                teamAId = anyVideo.awayId,
                                teamBId = anyVideo.homeId,
                                myKoreanLeagueTeamList = myFavoriteKoreanLeaguerList
                            ))
                }

                is VodEntity -> {
                    // VOD and channel rules ignore the favourites list entirely, so they match the
                    // overload above.
                    userSubscribeEntity.userSubscribeSet.contains(PlaybackOption.WATCH_VOD) ||
                            anyVideo.isFree
                }

                is Channel -> {
                    userSubscribeEntity.userSubscribeSet.contains(PlaybackOption.WATCH_CHANNEL) ||
                            anyVideo.free
                }

                else -> {
                    false
                }
            }
        }

        return canPlay
    }


}
