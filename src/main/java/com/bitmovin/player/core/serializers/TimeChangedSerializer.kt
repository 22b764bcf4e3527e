// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TimeChangedSerializer : KSerializer<PlayerEvent.TimeChanged> {
    /**
     * Writes one structure holding only the time, as a double at index 0.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeChanged) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.time)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeChanged {
        val composite = decoder.beginStructure(descriptor)
        // The 0.0 start is never returned, because the check after endStructure throws unless time
        // was read.
        var time = 0.0
        // Bit mask of required elements read; bit 0 stands for time.
        var seen = 0
        // A sequential decoder supplies every element, so time is read once and marked as seen.
        if (composite.decodeSequentially()) {
            time = composite.decodeDoubleElement(descriptor, 0)
            seen = 1
        } else {
            // Otherwise indices arrive until DECODE_DONE. A repeated index 0 overwrites time, and
            // any other index throws UnknownFieldException.
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        time = composite.decodeDoubleElement(descriptor, 0)
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // "time" is a required element
        if ((seen and 1) != 1) {
            // With input that lacks time, seen stays 0, and 0 and 1 is 0, so this throws a
            // missing-field error for the descriptor's required element.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.TimeChanged(time)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeChanged", null, 1).apply {
            // false marks time as required, matching the seen check.
            addElement("time", false)
        }
}
