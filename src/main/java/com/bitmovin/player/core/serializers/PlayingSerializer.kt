/*
 * Hand-written serializer for PlayerEvent.Playing with a single required Double element, time, at
 * index 0. Serialize writes it unconditionally. Deserialize loops over element indices, sets bit 0
 * when time is read, and throws if that bit is missing before constructing the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent.Playing
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

internal object PlayingSerializer : KSerializer<Playing> {

    /**
     * The descriptor defines time as index 0, which both methods use directly.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Playing") {
        element<Double>("time")
    }

    override fun serialize(encoder: Encoder, value: Playing) =
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.time)
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Playing {
        // 0.0 is never returned for absent input, since a missing time throws below.
        var time = 0.0
        var seenFields = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        time = decodeDoubleElement(descriptor, 0)
                        // Repeated time entries overwrite each other, so the last one wins.
                        seenFields = seenFields or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // "time" is required
        if (seenFields and 1 != 1) {
            // This reports time as the missing element, for example when the input is an empty
            // object.
            throwMissingFieldException(seenFields, 1, descriptor)
        }
        return Playing(time)
    }
}
