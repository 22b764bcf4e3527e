package app.feed

import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

/**
 * The whole parsed home list, in server order, with the subscription it was parsed against.
 */
data class HomeItemsEntity(
    val items: List<BaseItemEntity>,
    val userSubscribeEntity: UserSubscribeEntity
)
