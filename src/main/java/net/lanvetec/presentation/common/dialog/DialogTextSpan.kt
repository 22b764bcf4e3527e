/*
 * Parcelable span that marks a token in dialog text, with an optional color and typeface.
 */
package net.lanvetec.presentation.common.dialog

import android.os.Parcel
import android.os.Parcelable
import app.dialog2.DialogTextSpanCreator
import app.dialog2.TextTypeface

public data class DialogTextSpan(
    val token: String,
    val color: Int? = null,
    val typeface: TextTypeface? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(token)
        // Each nullable field gets a 0/1 presence flag first; for example, color 5 writes 1 then
        // 5, while null writes only 0.
        if (color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(color)
        }

        if (typeface == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The typeface is written as its name string, which the reader must map back to a
            // TextTypeface.
            out.writeString(typeface.name)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DialogTextSpan> = DialogTextSpanCreator()
    }
}
