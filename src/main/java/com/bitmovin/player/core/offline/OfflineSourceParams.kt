/*
 * Carries the offline part of a source config across a Parcel. fromConfig copies the five config
 * fields, writeToParcel flattens them, and the creator reads them back in the same order, so both
 * sides must change together.
 */
package com.bitmovin.player.core.offline

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.core.factories2.MediaItemParcelableCreator
import java.io.File

/**
 * Represents the source parameters for offline playback, as provided by the source config.
 */
internal class OfflineSourceParams(
    val drmId: ByteArray?,
    val cacheDirectory: File,
    val trackStateFile: File?,
    val isRestrictToOffline: Boolean,
    val resourceIdentifierCallback: ResourceIdentifierCallback?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is fixed: DRM ID bytes, cache directory, track state file, restriction flag,
     * callback. createFromParcel reads exactly this sequence, and any reordering shifts every
     * later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeByteArray(drmId)
        out.writeSerializable(cacheDirectory)
        out.writeSerializable(trackStateFile)
        // The boolean travels as an int, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        out.writeInt(if (isRestrictToOffline) 1 else 0)
        MediaItemParcelableCreator.write(resourceIdentifierCallback, out, flags)
    }

    /**
     * Default [Parcelable.Creator] implementation for creating instances of [OfflineSourceParams] from a [Parcel].
     */
    class OfflineSourceParamsCreator : Parcelable.Creator<OfflineSourceParams> {
        /**
         * A null DRM ID written by writeByteArray comes back as null from createByteArray, and a
         * null track state file survives through the nullable cast.
         */
        override fun createFromParcel(parcel: Parcel): OfflineSourceParams = OfflineSourceParams(
            drmId = parcel.createByteArray(),
            cacheDirectory = parcel.readSerializable() as File,
            trackStateFile = parcel.readSerializable() as File?,
            isRestrictToOffline = parcel.readInt() != 0,
            resourceIdentifierCallback = MediaItemParcelableCreator.create(parcel) as ResourceIdentifierCallback?,
        )

        override fun newArray(size: Int): Array<OfflineSourceParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineSourceParams> = OfflineSourceParamsCreator()

        fun fromConfig(config: OfflineSourceConfig): OfflineSourceParams {
            return OfflineSourceParams(
                drmId = config.drmId,
                cacheDirectory = config.cacheDirectory,
                trackStateFile = config.trackStateFile,
                isRestrictToOffline = config.isRestrictToOffline,
                resourceIdentifierCallback = config.resourceIdentifierCallback,
            )
        }
    }
}
