/*
 * Bundles the optional resource identifier callback with the DRM callbacks into one Parcelable,
 * which is marshalled into stored bytes and unmarshalled when offline content is restored. Writing
 * and reading follow one fixed order: the resource identifier callback first, then the DRM
 * callbacks inline, so any change to writeToParcel must be mirrored in createFromParcel.
 */
package com.bitmovin.player.core.offline3

import android.os.Parcel
import android.os.Parcelable

import com.bitmovin.player.api.offline.ResourceIdentifierCallback

internal class OfflineContentCallbacks(
    val resourceIdentifierCallback: ResourceIdentifierCallback?,
    val drmCallbacks: DrmCallbacks,
) : Parcelable {

    override fun toString(): String {
        return "OfflineContentCallbacks(resourceIdentifierCallback=$resourceIdentifierCallback, drmCallbacks=$drmCallbacks)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the class name, so a null callback is written as null and read
        // back as null.
        dest.writeParcelable(resourceIdentifierCallback, flags)
        drmCallbacks.writeToParcel(dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineContentCallbacks) return false

        if (resourceIdentifierCallback != other.resourceIdentifierCallback) return false
        if (drmCallbacks != other.drmCallbacks) return false

        return true
    }

    override fun hashCode(): Int {
        // A null callback contributes 0, so with it null the hash is 31 * 0 +
        // drmCallbacks.hashCode(), which is just the DRM hash.
        var result = resourceIdentifierCallback?.hashCode() ?: 0
        result = 31 * result + drmCallbacks.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<OfflineContentCallbacks> {

        override fun createFromParcel(source: Parcel): OfflineContentCallbacks {
            val resourceIdentifierCallback = source.readParcelable<ResourceIdentifierCallback>(
                OfflineContentCallbacks::class.java.classLoader,
            )
            val drmCallbacks = DrmCallbacks.createFromParcel(source)

            return OfflineContentCallbacks(resourceIdentifierCallback, drmCallbacks)
        }

        override fun newArray(size: Int): Array<OfflineContentCallbacks?> {
            return arrayOfNulls(size)
        }
    }
}
