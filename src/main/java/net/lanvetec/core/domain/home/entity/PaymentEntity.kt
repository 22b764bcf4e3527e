/*
 * Holds a payment and subscription record so it can be sent between Android components as a
 * Parcel. writeToParcel flattens the fields, and the companion's CREATOR rebuilds the object.
 */
package net.lanvetec.core.domain.home.entity

import android.os.Parcel
import android.os.Parcelable
import app.feed.PaymentEntityCreator

data class PaymentEntity(
    val paymentStatus: Int,
    val subBeginDate: String,
    val subEndDate: String,
    val subUpdown: Int,
    val subUpdatedAt: Long,
    val serviceName: String,
    val serviceDuration: Int,
    val paymentTotalPrice: Long,
    val pgResultMsg: String,
    val unit: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints, strings and longs are mixed here, so the creator must call the matching read method
     * for each type in this exact order. Reading a long where an int was written would shift every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentStatus)
        parcel.writeString(subBeginDate)
        parcel.writeString(subEndDate)
        parcel.writeInt(subUpdown)
        parcel.writeLong(subUpdatedAt)
        parcel.writeString(serviceName)
        parcel.writeInt(serviceDuration)
        parcel.writeLong(paymentTotalPrice)
        parcel.writeString(pgResultMsg)
        parcel.writeString(unit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentEntity> = PaymentEntityCreator()
    }

}
