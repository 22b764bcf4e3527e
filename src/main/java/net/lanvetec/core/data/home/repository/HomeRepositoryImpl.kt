/*
 * Loads home-screen data from HomeApis and maps each response into domain entities. Each public
 * fetch returns a cold flow that emits one value: Success wrapping the mapped result, or the
 * response cast to ApiError when it is not a Success. For the home feed, each section of the body
 * goes to the HomeParseProt builder chosen by its type code. The builders' lists are flattened,
 * the first live item is flagged, and the items are paired with a subscription.
 */
package net.lanvetec.core.data.home.repository

import app.feed.BaseItemEntity
import app.feed.HomeItemsEntity
import app.feed.HorizontalCategoryEntity
import app.feed.HorizontalLeagueEntity
import app.feed.LiveNowEntity
import app.feed.NoticeEntity
import app.model.FavoriteLeaguer
import app.push.LivePush
import repository.LeagueRepository
import app.sync.AdRepository
import kotlinx.coroutines.flow.flow
import app.network.response.ApiError
import app.network.response.Success
import net.lanvetec.core.data.home.remote.api.HomeApis
import net.lanvetec.core.data.home.repository.common.HomeParseProt
import net.lanvetec.core.domain.home.entity.PaymentEntity
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import session.UserSubscribeDefaults

class HomeRepositoryImpl(
    private val apis: HomeApis,
    adRepository: AdRepository?
) : LeagueRepository, HomeParseProt {

    // 생성자로 받은 adRepository 는 저장되지 않으므로 이 값은 항상 null 이다.
    private var adRepository: AdRepository? = null

    /**
     * The network call runs only when the returned flow is collected, and again on every
     * collection. The favorite leaguers, push list and user fields are handed only to the builders
     * that take them.
     */
    override suspend fun fetchHomeItems(
        userSubscribeEntity: UserSubscribeEntity?,
        myFavoriteKoreanLeaguerList: List<FavoriteLeaguer>,
        pushList: List<LivePush>,
        userId: Long,
        isFreeUser: Boolean,
        age: Int,
        gender: Int,
    )= flow {
        val response = apis.fetchHomeItems()
        when(response) {
            is Success -> {
                // A section whose type, or whose destId under type 1, matches no case becomes null
                // and is dropped by mapNotNull. Every other case yields a list, and flatten merges
                // these lists in body order. For example, a type 8 section followed by a type 3
                // section gives the banner entities first, then the league entities.
                val data  = response.body.mapNotNull {
                    when (it.type) {
                        1 -> {
                            // destId 에 따라 설정 항목을 만든다.
                            when (it.destId) {
                                2L -> createSettingTodayLiveVideoEntityList(it, userSubscribeEntity, pushList)
                                5L -> createSettingRecentlyVideoEntityList(it, userSubscribeEntity)
                                4L -> createSettingPopularVideoEntityList(it, userSubscribeEntity)
                                1L -> createSettingLiveNowEntityList(it, userSubscribeEntity, myFavoriteKoreanLeaguerList)
                                6L -> createSettingOneTypeBannerEntity(it)
                                7L -> createSettingHalfTypeBannerEntity(it)
                                // 특정 위치를 위한 광고 리스트 데이터 설정
                                // 광고 Entity 를 설정한다.
                                11L -> createDisplayAdvertisementEntityList(it, adRepository = adRepository, userId, isFreeUser, age, gender)
                                else -> null
                            }
                        }
                        8 -> createBannerEntityList(it)
                        3 -> createLeagueEntityList(it, userSubscribeEntity)
                        4 -> createVodListEntityList(it, userSubscribeEntity)
                        6 -> createProgramVodEntityList(it, userSubscribeEntity)
                        5 -> createTimeLineEntityList(it, userSubscribeEntity)
                        9 -> createHorizontalModeLeagueEntityList(it, userSubscribeEntity, myFavoriteKoreanLeaguerList)
                        10 -> createHorizontalModeCategoryEntityList(it, userSubscribeEntity, myFavoriteKoreanLeaguerList, pushList)
                        else -> {
                            null
                        }
                    }
                }.flatten()

                // This runs on the flattened list before it is wrapped and emitted, so the flag is
                // already set on the entities that consumers receive. It changes those entities in
                // place and returns nothing.
                setupFirstLiveItem(data)

                // A null subscription is replaced with UserSubscribeDefaults.createDefault(), so
                // consumers of the result never see null there.
                val result = HomeItemsEntity(data, userSubscribeEntity ?: UserSubscribeDefaults.createDefault())
                emit(Success(result))
            }
            else -> {
                emit(response as ApiError<*>)
            }
        }
    }

    // 공지사항 리스트 불러오기
    override suspend fun fetchHomeNoticeList(categoryId: Int) = flow {
        val response = apis.fetchHomeNoticeList(categoryId)
        when(response) {
            is Success -> {
                // Only notices whose top is exactly true pass, so a null top is dropped like
                // false. For example, notices with top true, null and false give one NoticeEntity.
                // Missing fields fall back to 0, 0 and an empty title, and a null list yields an
                // empty list.
                val data = response.body.list?.filter {
                    it.top == true
                }?.map {
                    NoticeEntity(
                        id = it.id ?: 0L,
                        categoryId = it.categoryId ?: 0,
                        title = it.title ?: "",
                    )
                } ?: emptyList()
                emit(Success(data))
            }
            else -> {
                emit(response as ApiError<*>)
            }
        }
    }

    // 결제 인포 불러오기
    override suspend fun fetchPay(payId: String) = flow {
        val response = apis.fetchPay(payId)
        when(response) {
            is Success -> {
                val data = response.body.let {
                    // A missing payment status becomes -1, while every other missing number
                    // becomes 0 and missing text becomes an empty string. A status of -1 therefore
                    // means the payment block or its status was absent.
                    PaymentEntity(
                        paymentStatus = it.payment?.status ?: -1,
                        subBeginDate = it.sub?.beginDate ?: "",
                        subEndDate = it.sub?.endDate ?: "",
                        subUpdown = it.sub?.upDown ?: 0,
                        subUpdatedAt = it.sub?.updatedAt ?: 0,
                        serviceName = it.service?.name ?: "",
                        serviceDuration = it.service?.duration ?: 0,
                        paymentTotalPrice = it.payment?.totalPrice ?: 0,
                        pgResultMsg = it.pg?.resultMsg ?: "",
                        unit = it.payment?.unit ?: "",
                    )
                }

                emit(Success(data))
            }
            else -> {
                emit(response as ApiError<*>)
            }
        }
    }

    override suspend fun fetchGameVodList(gameId: Long, itemCount: Int) = flow {
        val response = apis.fetchGameVodList(gameId, itemCount)
        when(response) {
            is Success -> {
                // Each item goes through the shared createVodEntity builder. A null list emits
                // Success with an empty list rather than an error.
                val data = response.body.list?.map {
                    createVodEntity(it)
                } ?: emptyList()
                emit(Success(data))
            }
            else -> {
                emit(response as ApiError<*>)
            }
        }
    }

    private fun setupFirstLiveItem(it: List<BaseItemEntity>) {
        // 리스트 중 json 데이터에서 가장 먼저 배치된 라이브 방송 첫번째 한개만이 true 값으로 진행된다.
        runCatching {
            // first throws when no entity of the three live types exists, and runCatching swallows
            // that, so a feed with no live sections is emitted unflagged. For [banner,
            // HorizontalLeagueEntity, LiveNowEntity], only the HorizontalLeagueEntity gets
            // firstLiveItem = true.
            val liveItem = it.first { item -> item is LiveNowEntity || item is HorizontalCategoryEntity || item is HorizontalLeagueEntity }
            // The flag has a different property name per type: isFirstLiveItem on LiveNowEntity,
            // and firstLiveItem on the two horizontal entities.
            when (liveItem) {
                is LiveNowEntity -> {
                    liveItem.isFirstLiveItem = true
                }
                is HorizontalCategoryEntity -> {
                    liveItem.firstLiveItem = true
                }
                is HorizontalLeagueEntity -> {
                    liveItem.firstLiveItem = true
                }
                else -> {}
            }
        }
    }
}
