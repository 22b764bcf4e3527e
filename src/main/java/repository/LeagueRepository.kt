package repository

import app.broadcast.VodEntity
import app.feed.HomeItemsEntity
import app.feed.NoticeEntity
import app.model.FavoriteLeaguer
import app.push.LivePush
import kotlinx.coroutines.flow.Flow
import net.lanvetec.core.domain.home.entity.PaymentEntity
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import app.network.response.NetworkResponse

/**
 * The home list and what hangs off it (pinned notices, a payment's details, a game's VODs), as
 * HomeRepositoryImpl (HomeModule) supplies them. Each call yields a Flow of one response: Success
 * with the parsed value, or the API error as it came.
 */
interface LeagueRepository {
    suspend fun fetchHomeItems(
        userSubscribeEntity: UserSubscribeEntity?,
        myFavoriteKoreanLeaguerList: List<FavoriteLeaguer>,
        pushList: List<LivePush>,
        userId: Long,
        isFreeUser: Boolean,
        age: Int,
        gender: Int,
    ): Flow<NetworkResponse<HomeItemsEntity, Any?>>

    suspend fun fetchHomeNoticeList(categoryId: Int): Flow<NetworkResponse<List<NoticeEntity>, Any?>>

    suspend fun fetchPay(payId: String): Flow<NetworkResponse<PaymentEntity, Any?>>

    suspend fun fetchGameVodList(gameId: Long, itemCount: Int): Flow<NetworkResponse<List<VodEntity>, Any?>>
}
