package app.model

import android.os.Parcel
import android.os.Parcelable
import net.lanvetec.core.domain.schedule.entity.FavoriteItem

/**
 * Reads a FavoriteItem back in the order FavoriteItem.writeToParcel wrote it: destId, name, logo,
 * then isPush and isSelected as ints (non-zero is true).
 */
class FavoriteItemCreator : Parcelable.Creator<FavoriteItem> {
    override fun createFromParcel(parcel: Parcel): FavoriteItem {
        val destId = parcel.readLong()
        val name = parcel.readString()!!
        val logo = parcel.readString()!!
        val isPush = parcel.readInt() != 0
        val isSelected = parcel.readInt() != 0
        return FavoriteItem(destId, name, logo, isPush, isSelected)
    }

    override fun newArray(size: Int): Array<FavoriteItem?> = arrayOfNulls(size)
}
