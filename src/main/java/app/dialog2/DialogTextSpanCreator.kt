/*
 * Rebuilds a DialogTextSpan from a Parcel: the text, then an optional color and an optional
 * typeface, each behind a flag int.
 */
package app.dialog2

import android.os.Parcel
import android.os.Parcelable
import net.lanvetec.presentation.common.dialog.DialogTextSpan

internal class DialogTextSpanCreator : Parcelable.Creator<DialogTextSpan> {
    override fun createFromParcel(parcel: Parcel): DialogTextSpan {
        val text = parcel.readString()!!
        // A flag of 0 means null and no value follows, and any other flag means the value is read
        // next.
        val color = if (parcel.readInt() == 0) null else parcel.readInt()
        val typeface = if (parcel.readInt() == 0) null else TextTypeface.valueOf(
            parcel.readString()!!
        )

        return DialogTextSpan(
            token = text,
            color = color,
            typeface = typeface
        )
    }

    override fun newArray(size: Int): Array<DialogTextSpan?> {
        return arrayOfNulls(size)
    }
}
