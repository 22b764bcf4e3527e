/*
 * Reads and writes a MediaItem-related value as a Parcelable, using this object's class loader.
 */
package com.bitmovin.player.core.factories2

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.base.internal.util.EnvironmentUtil

internal object MediaItemParcelableCreator {
    fun create(parcel: Parcel): Any? {
        val loader = MediaItemParcelableCreator::class.java.classLoader

        // API 33 and later use the typed readParcelable overload. Earlier levels use the
        // deprecated untyped one.
        return if (EnvironmentUtil.getBuildSdkInt() >= 33) {
            parcel.readParcelable(loader, Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable<Parcelable>(loader)
        }
    }

    fun write(value: Any?, parcel: Parcel, flags: Int) {
        // A value that is not Parcelable is written as null.
        parcel.writeParcelable(value as? Parcelable, flags)
    }
}
