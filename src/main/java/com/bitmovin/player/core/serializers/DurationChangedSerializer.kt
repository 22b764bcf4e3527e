/*
 * Serializes SourceEvent.DurationChanged as a two-element structure of doubles, with from at index
 * 0 and to at index 1. serialize always writes both. deserialize accepts them in sequential order
 * or keyed in any order, tracks which arrived in a two-bit mask, and rejects input missing either
 * one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DurationChangedSerializer :
    KSerializer<SourceEvent.DurationChanged> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.DurationChanged") {
        element<Double>("from")
        element<Double>("to")
    }

    /**
     * Any index other than 0, 1 or DECODE_DONE makes decoding throw UnknownFieldException, so
     * extra keys must be filtered by the format before they reach this loop.
     */
    override fun deserialize(decoder: Decoder): SourceEvent.DurationChanged {
        return decoder.decodeStructure(descriptor) {
            var from = 0.0
            var to = 0.0
            // One bit per decoded element index
            var seen = 0

            if (decodeSequentially()) {
                from = decodeDoubleElement(descriptor, 0)
                to = decodeDoubleElement(descriptor, 1)
                // Sequential decoding reads both elements, so both bits, 1 and 2, are set at once.
                seen = 3
            } else {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            from = decodeDoubleElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            to = decodeDoubleElement(descriptor, 1)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            // Both elements are required
            if ((seen and 3) != 3) {
                // Mask 3 covers both bits. If only from arrives, seen is 1, and 1 and 3 is 1, so
                // this throws and reports to as missing by its descriptor name.
                throwMissingFieldException(seen, 3, descriptor)
            }
            // Both doubles reach the event only after the mask check, so their 0.0 seeds are never
            // passed on for missing input.
            SourceEvent.DurationChanged(
                from = from,
                to = to,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.DurationChanged) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.from)
            encodeDoubleElement(descriptor, 1, value.to)
        }
    }
}
