/*
 * Parcelable creator that rebuilds GifAnimationMetaData from a parcel and allocates typed arrays
 * of the requested size for unparceling.
 */
package pl.droidsonroids.gif;

import android.os.Parcel;
import android.os.Parcelable;

public final class GifAnimationMetaDataCreator implements Parcelable.Creator {
    @Override
    public GifAnimationMetaData createFromParcel(Parcel parcel) {
        return new GifAnimationMetaData(parcel);
    }

    @Override
    public GifAnimationMetaData[] newArray(int size) {
        return new GifAnimationMetaData[size];
    }
}
