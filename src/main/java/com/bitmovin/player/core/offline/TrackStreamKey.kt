package com.bitmovin.player.core.offline

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.core.streamkey.StreamKeyBase

/**
 * Represents a stream selection for a track in a specific period.
 */
internal class TrackStreamKey : StreamKeyBase {

    /**
     * @param periodIndex The period index.
     * @param groupIndex The group index.
     * @param streamIndex The stream index.
     */
    constructor(
        periodIndex: Int,
        groupIndex: Int,
        streamIndex: Int,
        trackType: Int,
    ) : super(
        periodIndex,
        groupIndex,
        streamIndex,
    ) {
        this.trackType = trackType
    }

    constructor(parcel: Parcel) : this(
        periodIndex = parcel.readInt(),
        groupIndex = parcel.readInt(),
        streamIndex = parcel.readInt(),
        trackType = parcel.readInt(),
    )

    val trackType: Int

    /**
     * Compares two stream keys to check equality.
     */
    @Suppress("SuspiciousEqualsCombination")
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is StreamKeyBase -> false
            else -> periodIndex == other.periodIndex &&
                groupIndex == other.groupIndex &&
                streamIndex == other.streamIndex
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(trackType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackStreamKey> = object : Parcelable.Creator<TrackStreamKey> {
            override fun createFromParcel(parcel: Parcel) = TrackStreamKey(parcel)
            override fun newArray(size: Int) = arrayOfNulls<TrackStreamKey?>(size)
            }
    }
}
