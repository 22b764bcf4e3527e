/*
 * Handles PlayerEvent.Muted as a structure with no elements. Writing opens and closes an empty
 * structure. Reading checks that no element index is reported before returning a new Muted
 * instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object PlayerEventMutedSerializer : KSerializer<PlayerEvent.Muted> {
    /**
     * Without an element block the descriptor has zero elements, so any index a decoder reports is
     * unknown.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Muted")

    override fun deserialize(decoder: Decoder): PlayerEvent.Muted {
        decoder.decodeStructure(descriptor) {
            // In sequential mode there is nothing to read; otherwise the loop accepts only the end
            // marker, and any other index throws UnknownFieldException.
            if (!decodeSequentially()) {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        return PlayerEvent.Muted()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Muted) {
        // The empty block still matters: encodeStructure begins and ends the structure, so a
        // format such as JSON emits an empty object.
        encoder.encodeStructure(descriptor) {
        }
    }
}
