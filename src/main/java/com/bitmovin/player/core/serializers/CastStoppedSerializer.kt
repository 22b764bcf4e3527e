/*
 * Converts the cast-stopped event, which carries no data, to and from an empty structure; decoding
 * only checks that the structure holds no elements and then creates a new event.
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
internal object CastStoppedSerializer : KSerializer<PlayerEvent.CastStopped> {

    /**
     * Zero elements, matching the event's lack of fields.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.CastStopped",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // The event has no elements, so anything but the end of the structure is unknown
        if (!decodeSequentially()) {
            // Only one index is read. An empty structure yields DECODE_DONE straight away, while
            // any element index is one the descriptor cannot place, so it is rejected.
            val index = decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        PlayerEvent.CastStopped()
    }

    /**
     * Opens and closes a structure with no elements, which in JSON, for instance, comes out as {}.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.CastStopped) =
        encoder.encodeStructure(descriptor) { }
}
