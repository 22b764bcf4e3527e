/*
 * Rebuilds a DialogTextSpanConfig from a Parcel that holds two lists, each stored as an int count
 * followed by that many spans decoded in sequence by DialogTextSpan.CREATOR.
 */
package app.dialog2

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import net.lanvetec.presentation.common.dialog.DialogTextSpan
import net.lanvetec.presentation.common.dialog.DialogTextSpanConfig

internal class DialogTextSpanConfigCreator : Parcelable.Creator<DialogTextSpanConfig> {
    override fun createFromParcel(parcel: Parcel): DialogTextSpanConfig {
        val titleSpanSize = parcel.readInt()
        // A negative count makes the ArrayList constructor throw IllegalArgumentException, and a
        // count of 0 yields an empty list.
        val titleSpanList = ArrayList<DialogTextSpan>(titleSpanSize)
        repeat(titleSpanSize) {
            titleSpanList.add(DialogTextSpan.CREATOR.createFromParcel(parcel))
        }

        // This count is read right after the last span of the first list, so each span decode must
        // use exactly the bytes that span wrote.
        val messageSpanSize = parcel.readInt()
        val messageSpanList = ArrayList<DialogTextSpan>(messageSpanSize)
        repeat(messageSpanSize) {
            messageSpanList.add(DialogTextSpan.CREATOR.createFromParcel(parcel))
        }

        return DialogTextSpanConfig(
            // writeToParcel puts the description list first, so the first list read is that one.
            descriptionTextSpanList = titleSpanList,
            titleTextSpanList = messageSpanList
        )
    }

    override fun newArray(size: Int): Array<DialogTextSpanConfig?> {
        return arrayOfNulls(size)
    }
}
