/*
 * Converts PlayerEvent.Inactive to and from an empty structure with no elements. deserialize only
 * opens and closes the structure, rejects any element it meets and returns a new Inactive.
 * serialize writes an empty structure.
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
internal object InactiveSerializer : KSerializer<PlayerEvent.Inactive> {
    /**
     * Declares zero elements and no generated serializer, so DECODE_DONE is the only index that
     * valid input can report.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Inactive",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.Inactive {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Under the sequential protocol there is nothing to read, so the loop runs only for
        // formats that report indices.
        if (!compositeDecoder.decodeSequentially()) {
            var decoding = true
            while (decoding) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    // Any reported element counts as unknown here, since the descriptor declares
                    // none.
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        return PlayerEvent.Inactive()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Inactive) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
