/*
 * Carries one user subscription record and flattens it into an Android Parcel, with rebuilding
 * left to the CREATOR object. equals checks more fields than hashCode does. hashCode mixes only
 * typeEnum, isFavorite, the two dates, name and the subscribe set, all of which equals also
 * requires to match, so equal objects share a hash.
 */
package net.lanvetec.core.domain.user.entity

import android.os.Parcel
import android.os.Parcelable

import app.model2.PlaybackOption
import app.model2.PurchaseType

import session.UserSubscribeEntityCreator

data class UserSubscribeEntity(
    val id: Long,
    val type: Int,
    val status: Int,
    val serviceId: Long,
    val nextServiceName: String,
    val nextServiceId: Long,
    val typeEnum: PurchaseType,
    val isFavorite: Boolean,
    val beginDate: String,
    val endDate: String,
    val name: String,
    val actualPayAmount: Long,
    val unit: String,
    val duration: Int,
    val isCanceled: Int,
    val description: String,
    val payType: Int,
    val price: Int,
    val googleProductPrice: Int,
    val userSubscribeSet: Set<PlaybackOption>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSubscribeEntity> = UserSubscribeEntityCreator()
    }

    // Only a subset of the fields takes part; the subscribe sets are compared element by element in iteration order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserSubscribeEntity

        if (id != other.id) return false
        if (typeEnum != other.typeEnum) return false
        if (type != other.type) return false
        if (serviceId != other.serviceId) return false
        if (isFavorite != other.isFavorite) return false
        if (beginDate != other.beginDate) return false
        if (endDate != other.endDate) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (payType != other.payType) return false
        if (price != other.price) return false
        if (googleProductPrice != other.googleProductPrice) return false
        // zip stops at the shorter set, so this size check must come first. Without it, sets of 2
        // and 3 options would compare only 2 pairs and could pass.
        if (userSubscribeSet.size != other.userSubscribeSet.size) return false
        if (description != other.description) return false
        // Example: {A, B} against {B, A} pairs A with B and B with A, so the fold yields false.
        val zip = other.userSubscribeSet.zip(userSubscribeSet)
        return if (zip.isNotEmpty()) {
            // The fold starts at true and ANDs in each pair's equality, so one mismatch keeps the
            // result false.
            zip.fold(true) { acc, (thisPlayback, otherPlayback) ->
                acc && thisPlayback == otherPlayback
            }
        } else {
            // Two empty sets leave nothing to compare, so the entities count as equal.
            true
        }
    }

    override fun hashCode(): Int {
        var result = typeEnum.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + beginDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + userSubscribeSet.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order, and a reader must take them back in exactly this order
     * with matching Long and Int types.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(type)
        out.writeInt(status)
        out.writeLong(serviceId)
        out.writeString(nextServiceName)
        out.writeLong(nextServiceId)
        out.writeString(typeEnum.name)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeString(beginDate)
        out.writeString(endDate)
        out.writeString(name)
        out.writeLong(actualPayAmount)
        out.writeString(unit)
        out.writeInt(duration)
        out.writeInt(isCanceled)
        out.writeString(description)
        out.writeInt(payType)
        out.writeInt(price)
        out.writeInt(googleProductPrice)
        // The set goes out as a count followed by one constant name per option, so a reader knows
        // how many strings follow. An empty set writes just 0.
        out.writeInt(userSubscribeSet.size)
        for (playbackOption in userSubscribeSet) {
            out.writeString(playbackOption.name)
        }
    }
}
