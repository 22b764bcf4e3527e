/*
 * Converts PlayerEvent.Destroy to and from a structure with no elements. Decoding accepts only an
 * empty structure and rebuilds the event with its no-argument constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DestroySerializer : KSerializer<PlayerEvent.Destroy> {
    /**
     * With zero elements no index is valid, which is why deserialize rejects every index except
     * DECODE_DONE.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Destroy", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.Destroy =
        decoder.decodeStructure(descriptor) {
            // In sequential mode there is nothing to read, so only the indexed path has to drain
            // the structure. An empty JSON object {} reaches DECODE_DONE at once.
            if (!decodeSequentially()) {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {
                            break
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            PlayerEvent.Destroy()
        }

    /**
     * Only the structure's start and end are written, so in JSON the output is {}.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.Destroy) = encoder.encodeStructure(descriptor) {
    }
}
