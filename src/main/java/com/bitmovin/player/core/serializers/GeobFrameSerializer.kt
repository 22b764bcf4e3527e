/*
 * Serializes ID3 GEOB frames by copying their fields into a GeobFrameSurrogate and encoding that,
 * so the output has the surrogate's shape; decoding always throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.GeobFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom [KSerializer] using the [GeobFrameSurrogate] class.
 */
internal object GeobFrameSerializer : KSerializer<GeobFrame> {
    /**
     * Taken from the surrogate so the declared schema matches what serialize writes.
     */
    override val descriptor: SerialDescriptor = GeobFrameSurrogate.serializer().descriptor

    /**
     * Returns Nothing, so no decode call ever yields a GeobFrame.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw SerializationException("Deserializing GeobFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: GeobFrame) {
        val surrogate = GeobFrameSurrogate(
            mimeType = value.mimeType,
            filename = value.filename,
            description = value.description,
            data = value.data,
            id = value.id,
            type = value.type,
        )

        // Uses the surrogate's generated serializer, matching the descriptor above.
        encoder.encodeSerializableValue(GeobFrameSurrogate.serializer(), surrogate)
    }
}
