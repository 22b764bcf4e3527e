/*
 * Carries the two optional Widevine callbacks through a Parcel by handing each one to
 * MediaItemParcelableCreator, with the message callback written first and the license callback
 * second. createFromParcel reads them back in that same order and casts each result to its
 * callback type, so the two sequences must stay in step.
 */
package com.bitmovin.player.core.offline3

import android.os.Parcel
import android.os.Parcelable

import com.bitmovin.player.api.drm.PrepareLicenseCallback
import com.bitmovin.player.api.drm.PrepareMessageCallback
import com.bitmovin.player.core.factories2.MediaItemParcelableCreator

internal class WidevineCallbacks(
    val prepareMessageCallback: PrepareMessageCallback?,
    val prepareLicenseCallback: PrepareLicenseCallback?,
) : Parcelable {

    override fun toString(): String {
        return "WidevineCallbacks(prepareMessageCallback=$prepareMessageCallback, prepareLicenseCallback=$prepareLicenseCallback)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        MediaItemParcelableCreator.write(prepareMessageCallback, dest, flags)
        MediaItemParcelableCreator.write(prepareLicenseCallback, dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidevineCallbacks) return false

        if (prepareMessageCallback != other.prepareMessageCallback) return false
        if (prepareLicenseCallback != other.prepareLicenseCallback) return false

        return true
    }

    override fun hashCode(): Int {
        // With both callbacks null the hash is 31 * 0 + 0 = 0, and equals likewise compares each
        // callback by its own equals.
        var result = prepareMessageCallback?.hashCode() ?: 0
        result = 31 * result + (prepareLicenseCallback?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<WidevineCallbacks> {

        override fun createFromParcel(source: Parcel): WidevineCallbacks {
            // The nullable cast lets a null read back as null, but a value of another type fails
            // with a ClassCastException.
            val prepareMessageCallback = MediaItemParcelableCreator.create(source) as PrepareMessageCallback?
            val prepareLicenseCallback = MediaItemParcelableCreator.create(source) as PrepareLicenseCallback?

            return WidevineCallbacks(prepareMessageCallback, prepareLicenseCallback)
        }

        override fun newArray(size: Int): Array<WidevineCallbacks?> {
            return arrayOfNulls(size)
        }
    }
}
