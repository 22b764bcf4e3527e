/*
 * Rebuilds PaymentEntity objects from a Parcel for Android's Parcelable machinery, and allocates
 * typed arrays of them.
 */
package app.feed;

import android.os.Parcel;
import android.os.Parcelable;

import net.lanvetec.core.domain.home.entity.PaymentEntity;

/**
 * Reads a PaymentEntity back in the order PaymentEntity.writeToParcel writes it.
 */
public final class PaymentEntityCreator implements Parcelable.Creator<PaymentEntity> {
    @Override
    public PaymentEntity createFromParcel(Parcel parcel) {
        // These are ten positional reads, so reordering or adding one field in the writer shifts
        // every later value.
        return new PaymentEntity(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
                parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readString(),
                parcel.readString());
    }

    @Override
    public PaymentEntity[] newArray(int size) {
        return new PaymentEntity[size];
    }
}
