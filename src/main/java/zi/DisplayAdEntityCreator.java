/*
 * Parcelable creator that rebuilds a DisplayAdEntity from five strings read in sequence, and
 * allocates DisplayAdEntity arrays of the requested size.
 */
package zi;

import android.os.Parcel;
import android.os.Parcelable;

import net.lanvetec.core.domain.displayad.entity.DisplayAdEntity;

/**
 * Reads a DisplayAdEntity back in the order DisplayAdEntity.writeToParcel writes its five URLs.
 */
public final class DisplayAdEntityCreator implements Parcelable.Creator<DisplayAdEntity> {
    @Override
    public DisplayAdEntity createFromParcel(Parcel parcel) {
        // The reads pair one for one with the writes. Swapping two calls would silently swap two
        // fields, and nulls pass through unchecked.
        return new DisplayAdEntity(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString());
    }

    @Override
    public DisplayAdEntity[] newArray(int size) {
        return new DisplayAdEntity[size];
    }
}
