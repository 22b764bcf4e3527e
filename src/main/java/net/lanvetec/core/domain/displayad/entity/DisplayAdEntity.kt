/*
 * Carries one display ad's image, target and tracking URLs across Android components as a Parcel,
 * rebuilt through the companion's CREATOR.
 */
package net.lanvetec.core.domain.displayad.entity

import android.os.Parcel
import android.os.Parcelable
import zi.DisplayAdEntityCreator

data class DisplayAdEntity(
    val imgUrl: String,
    val adUrl: String,
    val impressionTrackingUrl: String,
    val clickTrackingUrl: String,
    val errorTrackingUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings are written in declaration order, and the creator must read them back in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(adUrl)
        parcel.writeString(impressionTrackingUrl)
        parcel.writeString(clickTrackingUrl)
        parcel.writeString(errorTrackingUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayAdEntity> = DisplayAdEntityCreator()
    }

}
