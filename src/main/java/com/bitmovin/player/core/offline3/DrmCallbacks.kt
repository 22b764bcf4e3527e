/*
 * Wraps the Widevine callbacks so the DRM callbacks can travel inside a Parcel. Both writing and
 * reading hand off straight to WidevineCallbacks and add no header of their own, so the bytes are
 * exactly the ones WidevineCallbacks produces.
 */
package com.bitmovin.player.core.offline3

import android.os.Parcel
import android.os.Parcelable

internal class DrmCallbacks(
    val widevine: WidevineCallbacks,
) : Parcelable {

    override fun toString(): String {
        return "DrmCallbacks(widevine=$widevine)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No null marker is written because widevine is non-null, and createFromParcel relies on
        // this by reading straight into WidevineCallbacks.
        widevine.writeToParcel(dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrmCallbacks) return false

        if (widevine != other.widevine) return false

        return true
    }

    override fun hashCode(): Int {
        return widevine.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<DrmCallbacks> {

        override fun createFromParcel(source: Parcel): DrmCallbacks {
            val widevine = WidevineCallbacks.createFromParcel(source)

            return DrmCallbacks(widevine)
        }

        override fun newArray(size: Int): Array<DrmCallbacks?> {
            return arrayOfNulls(size)
        }
    }
}
