/*
 * Holds one favorite entry (id, name, logo, push flag and a mutable selection flag) and flattens
 * it into an Android Parcel; rebuilding it is left to the CREATOR object.
 */
package net.lanvetec.core.domain.schedule.entity

import android.os.Parcel
import android.os.Parcelable

import app.model.FavoriteItemCreator

data class FavoriteItem(
    val destId: Long,
    val name: String,
    val logo: String,
    val isPush: Boolean,
    var isSelected: Boolean = false
) : Parcelable {

    companion object {
        const val DEST_ID_TOTAL: Long = -99
        const val DEST_ID_PLUS_MY_TEAM: Long = -88
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteItem> = FavoriteItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(destId)
        out.writeString(name)
        out.writeString(logo)
        out.writeInt(if (isPush) 1 else 0)
        // Because isSelected is a var, the current selection state is what gets written. Booleans
        // go out as 1 or 0 ints.
        out.writeInt(if (isSelected) 1 else 0)
    }
}
