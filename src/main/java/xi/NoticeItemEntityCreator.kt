/*
 * Parcelable creator that rebuilds a NoticeItemEntity from a long, two ints and eight strings,
 * read in that order, and makes NoticeItemEntity arrays.
 */
package xi

import android.os.Parcel
import android.os.Parcelable
import net.lanvetec.core.domain.dialogs.NoticeItemEntity

/**
 * Reads a NoticeItemEntity back in the order its writeToParcel writes it.
 */
class NoticeItemEntityCreator : Parcelable.Creator<NoticeItemEntity> {
    /**
     * Every string goes through !!, so a null written for any of them throws NullPointerException
     * here.
     */
    override fun createFromParcel(parcel: Parcel): NoticeItemEntity = NoticeItemEntity(
        parcel.readLong(), parcel.readInt(), parcel.readInt(),
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
    )

    override fun newArray(size: Int): Array<NoticeItemEntity?> = arrayOfNulls(size)
}
