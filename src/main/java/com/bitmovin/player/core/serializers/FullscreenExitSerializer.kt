/*
 * Converts PlayerEvent.FullscreenExit, which carries no data, to and from an empty structure.
 * serialize only opens and closes the structure. deserialize consumes the structure and rejects
 * any element the input offers, then returns a new event.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FullscreenExitSerializer : KSerializer<PlayerEvent.FullscreenExit> {
    /**
     * An element count of 0 means no element index is valid for this type.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.FullscreenExit",
        null,
        0,
    )

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenExit) {
        // Writing the empty structure still lets the format emit its object delimiters, for
        // example an empty object in JSON.
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenExit {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // In sequential mode there is nothing to read. Otherwise the loop runs only until the
        // format reports DECODE_DONE.
        if (!compositeDecoder.decodeSequentially()) {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Nothing is read from the input, so each call builds a fresh event with default state.
        return PlayerEvent.FullscreenExit()
    }
}
