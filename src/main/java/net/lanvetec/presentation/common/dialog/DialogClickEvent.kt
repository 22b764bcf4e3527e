/*
 * Parcelable description of a dialog button click, holding a name and a text color, written to the
 * parcel in declaration order.
 */
package net.lanvetec.presentation.common.dialog

import android.os.Parcel
import android.os.Parcelable
import app.dialog2.DialogClickEventCreator

public data class DialogClickEvent(
    val name: String,
    val textColor: Int = NONE_TEXT_COLOR,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(textColor)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DialogClickEvent> = DialogClickEventCreator()

        /**
         * Sentinel default for textColor, meaning no color override.
         */
        public const val NONE_TEXT_COLOR: Int = -1
    }
}
