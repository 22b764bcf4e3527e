/*
 * Converts the Ready player event, which carries no data, to and from an empty structure whose
 * descriptor has zero elements. Serializing opens and closes the structure without writing
 * anything inside it. Deserializing only confirms that the structure ends, then returns a new
 * Ready.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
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

@OptIn(InternalSerializationApi::class)
internal object ReadyEventSerializer : KSerializer<PlayerEvent.Ready> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Ready", null, 0)

    override fun serialize(encoder: Encoder, value: com.bitmovin.player.api.event.PlayerEvent.Ready) =
        encoder.encodeStructure(descriptor) {
        }

    override fun deserialize(decoder: Decoder): com.bitmovin.player.api.event.PlayerEvent.Ready =
        decoder.decodeStructure(descriptor) {
            // The event has no elements, so anything but the end of the structure is unknown
            if (!decodeSequentially()) {
                // Only one index is read: DECODE_DONE ends the structure, and any element index
                // means the input carries a field this event does not have.
                when (val index: kotlin.Int = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> Unit
                    else -> throw UnknownFieldException(index)
                }
            }
            // The value of the decodeStructure block is the result, returned after the structure
            // is closed.
            com.bitmovin.player.api.event.PlayerEvent.Ready()
        }
}
