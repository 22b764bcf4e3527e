/*
 * Rebuilds a DialogClickEvent from a Parcel by reading the name string and then the text color
 * int, in that order.
 */
package app.dialog2

import android.os.Parcel
import android.os.Parcelable
import net.lanvetec.presentation.common.dialog.DialogClickEvent

internal class DialogClickEventCreator : Parcelable.Creator<DialogClickEvent> {
    override fun createFromParcel(parcel: Parcel): DialogClickEvent {
        // The !! throws a NullPointerException if a null string was read.
        val event = parcel.readString()!!
        val color = parcel.readInt()
        return DialogClickEvent(
            name = event,
            textColor = color
        )
    }

    override fun newArray(size: Int): Array<DialogClickEvent?> {
        return arrayOfNulls(size)
    }
}
