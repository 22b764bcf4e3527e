/*
 * Rebuilds NavBackStackEntryState objects from a Parcel through their Parcel constructor and
 * supplies null-filled arrays of the requested size.
 */
package app.handlers

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavBackStackEntryState

class NavBackStackEntryStateCreator : Parcelable.Creator<NavBackStackEntryState> {
    override fun createFromParcel(inParcel: Parcel) = NavBackStackEntryState(inParcel)
    override fun newArray(size: Int) = arrayOfNulls<NavBackStackEntryState>(size)
}
