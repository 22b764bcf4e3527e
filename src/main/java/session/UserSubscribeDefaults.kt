package session

import app.model2.PurchaseType
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

object UserSubscribeDefaults {
    /**
     * Returns a new placeholder each call: zero ids, empty strings, FREE purchase type and no
     * playback options, so callers get a non-null entity without subscription data.
     */
    fun createDefault(): UserSubscribeEntity {
        return UserSubscribeEntity(
            id = 0L,
            paymentId = 0,
            paymentCommerceMethod = 0,
            userId = 0L,
            serviceId = "",
            productId = 0L,
            purchaseType = PurchaseType.FREE,
            isPurchaseInfo = false,
            subscribeBeginDate = "",
            subscribeEndDate = "",
            name = "",
            price = 0L,
            currency = "",
            currencyUnit = 0,
            monthlyAmount = 0,
            couponName = "",
            trialDays = 0,
            trialMonths = 0,
            freeTrialDays = 0,
            playbackOptions = emptySet()
        )
    }
}
