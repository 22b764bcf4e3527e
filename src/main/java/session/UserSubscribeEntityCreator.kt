/*
 * Rebuilds a UserSubscribeEntity from a Parcel by reading primitive fields in a fixed order, then
 * a counted list of playback option names. The reads must match the writer's order and types
 * exactly; one mismatch shifts every later read. The local names do not follow the constructor's
 * parameter names (userId goes to serviceId, for example), so the mapping holds by position only.
 * newArray supplies the array half of the Parcelable contract.
 */
package session

import android.os.Parcel
import android.os.Parcelable
import app.model2.PlaybackOption
import app.model2.PurchaseType
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

class UserSubscribeEntityCreator : Parcelable.Creator<UserSubscribeEntity> {
    override fun createFromParcel(parcel: Parcel): UserSubscribeEntity {
        val id = parcel.readLong()
        val paymentId = parcel.readInt()
        val paymentCommerceMethod = parcel.readInt()
        val userId = parcel.readLong()
        val serviceId = parcel.readString()
        val productId = parcel.readLong()
        // The null assertion throws on a null string, and valueOf throws on a name that
        // PurchaseType lacks.
        val purchaseType = PurchaseType.valueOf(parcel.readString()!!)
        val isPurchaseInfo = parcel.readInt() != 0
        val subscribeBeginDate = parcel.readString()
        val subscribeEndDate = parcel.readString()
        val name = parcel.readString()
        val price = parcel.readLong()
        val currency = parcel.readString()
        val currencyUnit = parcel.readInt()
        val monthlyAmount = parcel.readInt()
        val couponName = parcel.readString()
        val trialDays = parcel.readInt()
        val trialMonths = parcel.readInt()
        val freeTrialDays = parcel.readInt()

        // The set is written as a count followed by that many enum names. LinkedHashSet keeps the
        // read order and drops a repeated name, so a count of 2 holding the same name twice yields
        // one element.
        val playbackOptionsSize = parcel.readInt()
        val playbackOptions = LinkedHashSet<PlaybackOption>(playbackOptionsSize)
        repeat(playbackOptionsSize) {
            playbackOptions.add(PlaybackOption.valueOf(parcel.readString()!!))
        }

        // Null strings from the parcel become empty strings, so the entity's text fields never
        // hold null.
        return UserSubscribeEntity(
            id = id,
            type = paymentId,
            status = paymentCommerceMethod,
            serviceId = userId,
            nextServiceName = serviceId ?: "",
            nextServiceId = productId,
            typeEnum = purchaseType,
            isFavorite = isPurchaseInfo,
            beginDate = subscribeBeginDate ?: "",
            endDate = subscribeEndDate ?: "",
            name = name ?: "",
            actualPayAmount = price,
            unit = currency ?: "",
            duration = currencyUnit,
            isCanceled = monthlyAmount,
            description = couponName ?: "",
            payType = trialDays,
            price = trialMonths,
            googleProductPrice = freeTrialDays,
            userSubscribeSet = playbackOptions
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<UserSubscribeEntity?> {
        return arrayOfNulls(size)
    }
}
