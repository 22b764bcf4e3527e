/*
 * Builds an empty subscription entity: every number is zero, every string is empty, the purchase
 * type is FREE and the option set is empty.
 */
package session

import app.model2.PurchaseType
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

object UserSubscribeDefaults {
    /**
     * Each call constructs a new entity, so callers never share or mutate one default instance.
     */
    fun createDefault(): UserSubscribeEntity {
        return UserSubscribeEntity(
            id = 0L,
            type = 0,
            status = 0,
            serviceId = 0L,
            nextServiceName = "",
            nextServiceId = 0L,
            typeEnum = PurchaseType.FREE,
            isFavorite = false,
            beginDate = "",
            endDate = "",
            name = "",
            actualPayAmount = 0L,
            unit = "",
            duration = 0,
            isCanceled = 0,
            description = "",
            payType = 0,
            price = 0,
            googleProductPrice = 0,
            userSubscribeSet = emptySet()
        )
    }
}
