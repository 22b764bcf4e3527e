package com.bitmovin.player.core.offline

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.offline.OfflineContentParcelReader

/**
 * Default [Parcelable.Creator] implementation for creating instances of [OfflineContent] from a [Parcel].
 */
internal object OfflineContentCreator : Parcelable.Creator<OfflineContent> {
    override fun createFromParcel(input: Parcel): OfflineContent {
        val dataPosition = input.dataPosition()
        return try {
            OfflineContentParcelReader.read(input, false)
        } catch (ignore: Exception) {
            // Rewind to the saved position and read again in the alternate format.
            input.setDataPosition(dataPosition)
            OfflineContentParcelReader.read(input, true)
        }
    }

    override fun newArray(size: Int): Array<OfflineContent?> = arrayOfNulls(size)
}
