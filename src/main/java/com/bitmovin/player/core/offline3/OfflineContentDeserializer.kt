/*
 * Rebuilds OfflineContent from stored bytes by trying three formats in turn: the JSON surrogate
 * with parcelled callbacks, a raw Parcel, and plain JSON of OfflineContent. Each attempt turns any
 * exception into null, so the first format that decodes wins, and an exception is thrown only when
 * all three fail. The surrogate path recovers callbacks that JSON cannot hold by unmarshalling
 * them from the embedded Parcel bytes and attaching them again to the source config.
 */
package com.bitmovin.player.core.offline3

import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.offline.OfflineContentCreator
import com.bitmovin.player.core.helpers.ParcelableCreators
import com.bitmovin.player.core.json.JsonSerializers
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.util.ParcelUtil

import kotlinx.serialization.serializer

/**
 * Tries to deserialize OfflineContent using the known serialization formats.
 *
 * The expected serialization formats are:
 * 1. Kotlinx Serialization using [OfflineContentSurrogate].
 * 2. Parcel object using [OfflineContentCreator].
 * 3. Json structure of [OfflineContent].
 */
internal fun ByteArray.deserialize(): OfflineContent {
    return tryDeserializeSurrogate(this)
        ?: tryDeserializeParcel(this)
        ?: tryDeserializeJson(this)
        ?: throw IllegalStateException("Could not recreated/deserialize OfflineContent from stored data")
}

internal fun ByteArray.deserializeWithOfflineContentSurrogate(): OfflineContent {
    val surrogate = JsonSerializers.getSurrogateJson().decodeFromString(
        OfflineContentSurrogate.serializer(),
        decodeToString(),
    )
    // A failure here is only logged, and the content is still created without callbacks.
    val callbacks = surrogate.parceledCallbacks.data
        .runCatching {
            ParcelUtil.unmarshall(
                this,
                ParcelableCreators.getOfflineContentCallbacksCreator(),
            )
        }
        .onFailure {
            InternalLogger.debug("Could not reconstruct callbacks for offline content.", it)
        }
        .getOrNull()
    val config = surrogate.sourceConfig
    // The Widevine callbacks are copied onto the decoded config only when its DRM config is a
    // WidevineConfig, and that config object is changed in place before it is passed on.
    callbacks?.drmCallbacks?.widevine?.let {
        (config.drmConfig as? WidevineConfig)?.apply {
            this.prepareMessageCallback = it.prepareMessageCallback
            this.prepareLicenseCallback = it.prepareLicenseCallback
        }
    }

    return OfflineContent.create(
        contentId = surrogate.contentId,
        rootFolder = surrogate.rootFolder,
        sourceConfig = config,
        resourceIdentifierCallback = callbacks?.resourceIdentifierCallback,
    )
}

private fun tryDeserializeParcel(data: ByteArray): OfflineContent? {
    // Unmarshalling may fail, in which case null is returned.
    return data.runCatching {
        ParcelUtil.unmarshall(this, OfflineContentCreator)
    }.getOrNull()
}

private fun tryDeserializeJson(data: ByteArray): OfflineContent? {
    // Any decoding failure yields null, which leaves deserialize to throw its own error once every
    // format has failed.
    return data.runCatching {
        val offlineJson = JsonSerializers.getOfflineJson()
        val offlineContentSerializer = offlineJson.serializersModule.serializer<OfflineContent>()
        offlineJson.decodeFromString(
            offlineContentSerializer,
            String(this, Charsets.UTF_8),
        )
    }.getOrNull()
}

private fun tryDeserializeSurrogate(data: ByteArray): OfflineContent? {
    return data.runCatching {
        deserializeWithOfflineContentSurrogate()
    }.getOrNull()
}
