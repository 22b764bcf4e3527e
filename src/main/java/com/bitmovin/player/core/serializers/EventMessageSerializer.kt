/*
 * Writes EventMessage by copying its fields into an EventMessageSurrogate and encoding that with
 * the surrogate's serializer, whose descriptor this object shares; reading always throws
 * SerializationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.emsg.EventMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("DEPRECATION")
internal object EventMessageSerializer : KSerializer<EventMessage> {

    /**
     * Reusing the surrogate's descriptor keeps the declared shape identical to what serialize
     * writes.
     */
    override val descriptor: SerialDescriptor = EventMessageSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw SerializationException("Deserializing EventMessage not implemented")
    }

    override fun serialize(encoder: Encoder, value: EventMessage) {
        // The six values are passed by position, so their order must follow the surrogate
        // constructor's parameters.
        val surrogate = EventMessageSurrogate(
            value.schemeIdUri,
            value.value,
            value.durationMs,
            value.id,
            value.messageData,
            value.type,
        )

        encoder.encodeSerializableValue(EventMessageSurrogate.serializer(), surrogate)
    }
}
