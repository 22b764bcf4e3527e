/*
 * Encodes an ApicFrame by copying its fields into an ApicFrameSurrogate and writing that with the
 * surrogate's generated serializer, so the output has the surrogate's shape. Only encoding works;
 * decoding always throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.ApicFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ApicFrameSerializer : KSerializer<ApicFrame> {
    /**
     * Reuses the surrogate's descriptor so the declared structure matches exactly what serialize
     * writes.
     */
    override val descriptor: SerialDescriptor = ApicFrameSurrogate.serializer().descriptor

    /**
     * The Nothing return type marks that this never produces a value.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ApicFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: ApicFrame) {
        // Each field is copied one to one, so a field left out of the surrogate would be dropped
        // from the output.
        encoder.encodeSerializableValue(
            ApicFrameSurrogate.serializer(),
            ApicFrameSurrogate(
                mimeType = value.mimeType,
                description = value.description,
                pictureType = value.pictureType,
                pictureData = value.pictureData,
                id = value.id,
                type = value.type
            )
        )
    }
}
