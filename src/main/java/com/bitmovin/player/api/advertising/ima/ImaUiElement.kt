/*
 * Lists the parts of the IMA ad UI and makes them Parcelable by writing the constant's name and
 * reading it back with valueOf.
 */
package com.bitmovin.player.api.advertising.ima

import android.os.Parcel
import android.os.Parcelable

/**
 * Parts of the IMA ad UI that can be shown.
 */
enum class ImaUiElement : Parcelable {
    AdAttribution,
    Countdown,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImaUiElement> = object : Parcelable.Creator<ImaUiElement> {
            // valueOf throws IllegalArgumentException for a name that no constant has, and the !!
            // throws on a null string.
            override fun createFromParcel(source: Parcel): ImaUiElement = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<ImaUiElement?> = arrayOfNulls(size)
        }
    }
}
