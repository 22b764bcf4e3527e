/*
 * Writes a ScteMessage by copying its key, value and type into a ScteMessageSurrogate and
 * delegating to that surrogate's serializer. Decoding always throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.scte.ScteMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ScteMessageSerializer : KSerializer<ScteMessage> {

    /**
     * The descriptor comes from the surrogate, so it describes exactly the fields that serialize
     * writes.
     */
    override val descriptor: SerialDescriptor = ScteMessageSurrogate.serializer().descriptor

    /**
     * The Nothing return type is a subtype of ScteMessage, and it shows callers that this function
     * never returns normally.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ScteMessageSurrogate not implemented")
    }

    override fun serialize(encoder: Encoder, value: ScteMessage) {
        ScteMessageSurrogate(value.key, value.value, value.type)
            .let { encoder.encodeSerializableValue(ScteMessageSurrogate.serializer(), it) }
    }
}
