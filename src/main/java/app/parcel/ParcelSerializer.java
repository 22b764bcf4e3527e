/*
 * Contract for reading an object from a Parcel, writing one to it, and creating arrays of a given
 * size.
 */
package app.parcel;

import android.os.Parcel;

public interface ParcelSerializer {
    Object create(Parcel parcel);

    Object[] newArray(int i);

    void write(Object obj, Parcel parcel, int i);
}
