/*
 * Parcelable pair of span lists, one for a dialog's description and one for its title, each empty
 * by default.
 */
package net.lanvetec.presentation.common.dialog

import android.os.Parcel
import android.os.Parcelable
import app.dialog2.DialogTextSpanConfigCreator

public data class DialogTextSpanConfig(
    val descriptionTextSpanList: List<DialogTextSpan> = emptyList(),

    val titleTextSpanList: List<DialogTextSpan> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list is written as a count followed by its spans inline, description first; one
        // description span and no title spans gives 1, the span, then 0.
        out.writeInt(descriptionTextSpanList.size)
        descriptionTextSpanList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(titleTextSpanList.size)
        titleTextSpanList.forEach {
            it.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DialogTextSpanConfig> = DialogTextSpanConfigCreator()
    }
}
