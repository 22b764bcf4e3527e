/*
 * Hand-written serializer for the PictureInPictureExit event, which carries no data. Encoding
 * writes an empty structure, and decoding accepts only an empty one and returns a new event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object PictureInPictureExitSerializer : KSerializer<PlayerEvent.PictureInPictureExit> {
    /**
     * Passing null as the generated serializer and 0 as the element count describes a class with
     * no fields under the event's qualified name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.PictureInPictureExit {
        decoder.decodeStructure(descriptor) {
            // In sequential mode the format reads elements in order without asking for indices,
            // and with zero elements there is nothing to read.
            if (!decodeSequentially()) {
                // The event has no elements, so anything but the end marker is unknown
                val elementIndex = decodeElementIndex(descriptor)
                if (elementIndex != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        // The input holds no state, so every call builds a fresh instance.
        return PlayerEvent.PictureInPictureExit()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.PictureInPictureExit) {
        // Opening and closing an empty structure produces an empty object rather than no output.
        encoder.encodeStructure(descriptor) { Unit }
    }
}
