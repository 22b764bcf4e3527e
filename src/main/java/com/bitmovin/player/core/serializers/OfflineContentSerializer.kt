/*
 * Serializes OfflineContent through a V2OfflineContentSurrogate carrying its source config,
 * content ID and root folder. It reuses the surrogate's descriptor, so the encoded shape is
 * exactly the surrogate's. Decoding reads the surrogate and rebuilds the content with
 * OfflineContent.create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.offline.OfflineContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OfflineContentSerializer : KSerializer<OfflineContent> {

    override val descriptor: SerialDescriptor = V2OfflineContentSurrogate
        .serializer()
        .descriptor

    override fun deserialize(decoder: Decoder): OfflineContent {
        val surrogate = decoder.decodeSerializableValue(V2OfflineContentSurrogate.serializer())
        return OfflineContent.create(surrogate.sourceConfig, surrogate.rootFolder, surrogate.contentID)
    }

    override fun serialize(encoder: Encoder, value: OfflineContent) {
        // The surrogate receives contentID second and rootFolder third, while create in
        // deserialize receives rootFolder second; positions follow each call's own parameter
        // order.
        val surrogate = V2OfflineContentSurrogate(value.sourceConfig, value.contentID, value.rootFolder)
        encoder.encodeSerializableValue(V2OfflineContentSurrogate.serializer(), surrogate)
    }
}
