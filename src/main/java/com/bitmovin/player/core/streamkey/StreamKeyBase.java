package com.bitmovin.player.core.streamkey;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.StreamKey;

/**
 * The library's own stream key: media3 1.4.1's StreamKey is final, so the offline keys extend this
 * one. It holds the same indices, compares, hashes and parcels like StreamKey, and toStreamKey
 * gives media3's key where media3 takes one.
 */
public class StreamKeyBase implements Comparable<StreamKey>, Parcelable {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKeyBase(int groupIndex, int streamIndex) {
        this(0, groupIndex, streamIndex);
    }

    public StreamKeyBase(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }

    public StreamKey toStreamKey() {
        return new StreamKey(periodIndex, groupIndex, streamIndex);
    }

    @Override
    public int compareTo(StreamKey other) {
        return toStreamKey().compareTo(other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StreamKeyBase other = (StreamKeyBase) o;
        return periodIndex == other.periodIndex && groupIndex == other.groupIndex && streamIndex == other.streamIndex;
    }

    @Override
    public int hashCode() {
        return toStreamKey().hashCode();
    }

    @Override
    public String toString() {
        return toStreamKey().toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        toStreamKey().writeToParcel(dest, flags);
    }
}
