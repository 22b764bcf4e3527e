/*
 * Converts PlayerEvent.Play to and from a structure with one required Double element named "time".
 * Serialization writes the time as a primitive double. Deserialization reads elements in the order
 * the decoder yields them and records "time" in a bit mask. It throws a missing-field exception if
 * "time" never arrived, so the 0.0 start value never reaches the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("ObjectPropertyNaming")
@OptIn(InternalSerializationApi::class)
internal object PlaySerializer : KSerializer<PlayerEvent.Play> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Play") {
            // A primitive double descriptor matches the encodeDoubleElement and
            // decodeDoubleElement calls below.
            element("time", Double.serializer().descriptor)
        }

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.Play,
    ) = encoder.encodeStructure(descriptor) {
        encodeDoubleElement(descriptor, 0, value.time)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Play {
        // The start value exists only because the local is non-null; the mask check below stops it
        // from being used when "time" is absent.
        var _time = 0.0
        var readFields = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // If the decoder yields index 0 twice, the later value overwrites the
                        // earlier one.
                        _time = decodeDoubleElement(descriptor, 0)
                        readFields = readFields or (1 shl 0)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // For input like {"time": 3.5}, readFields becomes 0b1 and the event gets time 3.5; for {}
        // it stays 0 and decoding fails here.
        if ((readFields and 0b1) != 0b1) {
            throwMissingFieldException(readFields, 0b1, descriptor)
        }

        return PlayerEvent.Play(
            time = _time,
        )
    }
}
