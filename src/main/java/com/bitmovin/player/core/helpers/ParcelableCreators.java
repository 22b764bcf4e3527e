/*
 * Each getter returns the CREATOR field itself, with no copying or wrapping, so callers use it
 * with createFromParcel or newArray to rebuild objects from a Parcel.
 */
package com.bitmovin.player.core.helpers;

import android.os.Parcelable;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.core.offline3.OfflineContentCallbacks;

/**
 * Exposes the CREATOR fields of several Parcelable classes through static getters.
 */
public class ParcelableCreators {
    public static Parcelable.Creator<SourceConfig> getSourceConfigCreator() {
        return SourceConfig.CREATOR;
    }

    public static Parcelable.Creator<ImaUiElement> getImaUiElementCreator() {
        return ImaUiElement.CREATOR;
    }

    public static Parcelable.Creator<VrViewingWindowConfig> getVrViewingWindowConfigCreator() {
        return VrViewingWindowConfig.CREATOR;
    }

    public static Parcelable.Creator<AdItem> getAdItemCreator() {
        return AdItem.CREATOR;
    }

    /**
     * Returns the OfflineContentCallbacks creator, not a creator for a config type.
     */
    public static Parcelable.Creator<OfflineContentCallbacks> getParcelableConfigCreator() {
        return OfflineContentCallbacks.CREATOR;
    }
}
