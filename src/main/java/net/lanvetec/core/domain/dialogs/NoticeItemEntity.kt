/*
 * Holds one notice entry so it can be passed between Android components as a Parcel. writeToParcel
 * flattens the fields, and the companion's CREATOR is what Android uses to rebuild the object.
 */
package net.lanvetec.core.domain.dialogs

import android.os.Parcel
import android.os.Parcelable
import xi.NoticeItemEntityCreator

data class NoticeItemEntity(
    val id: Long,
    val kind: Int,
    val days: Int,
    val title: String,
    val content: String,
    val imgUrlTop: String,
    val imgUrlBottom: String,
    val link1Type: String,
    val link2Type: String,
    val link1Id: String,
    val link2Id: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the Parcel layout: a long, two ints, then eight strings. The creator must
     * read them back in exactly this sequence, so any reordering or new field needs a matching
     * change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(kind)
        parcel.writeInt(days)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(imgUrlTop)
        parcel.writeString(imgUrlBottom)
        parcel.writeString(link1Type)
        parcel.writeString(link2Type)
        parcel.writeString(link1Id)
        parcel.writeString(link2Id)
    }

    companion object {
        const val KIND_IMAGE_POPUP: Int = 1
        const val KIND_SYSTEM_POPUP: Int = 2
        @JvmField
        val CREATOR: Parcelable.Creator<NoticeItemEntity> = NoticeItemEntityCreator()
    }

}
