/*
 * Converts the argument-free PlayerEvent.Active event to and from an empty structure, such as {}
 * in JSON, and rebuilds it with its no-argument constructor. The descriptor declares no elements,
 * so any field found while reading is rejected rather than skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object ActiveSerializer : KSerializer<PlayerEvent.Active> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        PlayerEvent.Active::class.qualifiedName!!
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.Active {
        // In sequential mode there is nothing to read; otherwise a single decodeElementIndex call
        // must report DECODE_DONE, and any other result throws UnknownFieldException.
        decoder.decodeStructure(descriptor) {
            if (!decodeSequentially()) {
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        return PlayerEvent.Active()
    }

    /**
     * Only begins and ends the structure, so nothing from value reaches the output.
     */
    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.Active
    ) = encoder.encodeStructure(descriptor) { }
}
