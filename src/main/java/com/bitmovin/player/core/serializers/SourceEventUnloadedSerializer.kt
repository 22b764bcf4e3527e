/*
 * Converts a SourceEvent.Unloaded, which carries no fields, to and from an empty structure.
 * Encoding opens and closes a structure with zero elements. Decoding only checks that no element
 * index is reported, then builds a new Unloaded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object SourceEventUnloadedSerializer : KSerializer<SourceEvent.Unloaded> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Unloaded", null, 0)

    override fun serialize(encoder: Encoder, value: SourceEvent.Unloaded) {
        encoder.beginStructure(descriptor).run {
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.Unloaded {
        decoder.beginStructure(descriptor).run {
            // Sequential formats have nothing to read when there are zero elements, so only the
            // indexed path needs the loop.
            if (!decodeSequentially()) {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        // Every reported index is unknown because the descriptor declares none.
                        // Formats that skip unknown keys report DECODE_DONE straight away.
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(i)
                    }
                }
            }

            endStructure(descriptor)

            return SourceEvent.Unloaded()
        }
    }
}
