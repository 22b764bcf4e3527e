package com.bitmovin.player.core.offline3

import com.bitmovin.player.util.ParcelUtil

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines offline content callbacks that could not be serialized. This is a wrapper providing a Parcel object as a
 * ByteArray.
 */
@Serializable
@SerialName("com.bitmovin.player.offline.persistence.ParceledOfflineContentCallbacks")
@JvmInline
internal value class ParceledOfflineContentCallbacks(val data: ByteArray) {

    /**
     * Marshals the callbacks into a parcel byte array so they can sit inside the serializable
     * surrogate.
     */
    constructor(offlineContentCallbacks: OfflineContentCallbacks) : this(
        ParcelUtil.marshall(offlineContentCallbacks),
    )
}
