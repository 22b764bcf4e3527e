/*
 * Serializes PlayerEvent.CastTimeUpdated as an empty structure, because its descriptor has zero
 * elements. Encoding opens and closes a structure with nothing in it. Decoding accepts only an
 * empty structure and always returns a new instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CastTimeUpdatedSerializer : KSerializer<PlayerEvent.CastTimeUpdated> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastTimeUpdated", null, 0)
    override fun deserialize(decoder: Decoder): PlayerEvent.CastTimeUpdated {
        decoder.decodeStructure(descriptor) {
            // no elements to decode, just always return a default instance
            if (!decodeSequentially()) {
                // A single index read is enough. With zero elements the only acceptable answer is
                // DECODE_DONE, and any real element index is rejected.
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // Nothing is read from the input, so every decoded event is a fresh default instance.
        return PlayerEvent.CastTimeUpdated()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastTimeUpdated) {
        encoder.encodeStructure(descriptor) {
            // no elements to encode, just encode an empty object
        }
    }
}
