/*
 * Converts BufferMediaTypeConfig to and from a structure with one optional element,
 * forwardDuration. Both directions treat 50.0 as its default: serialize drops the element when it
 * equals 50.0 and the format does not ask for defaults, and deserialize fills in 50.0 when the
 * element is absent. Either way the value survives a round trip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object BufferMediaTypeConfigSerializer : KSerializer<BufferMediaTypeConfig> {
    override val descriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.buffer.BufferMediaTypeConfig") {
            element<Double>("forwardDuration", isOptional = true)
        }

    /**
     * Reads the single element by whichever path the format offers, then builds the config from
     * the result.
     */
    override fun deserialize(decoder: Decoder): BufferMediaTypeConfig {
        return decoder.decodeStructure(descriptor) {
            // Used when the element is absent
            var forwardDuration = 50.0

            if (decodeSequentially()) {
                forwardDuration = decodeDoubleElement(descriptor, 0)
            } else {
                // An index other than 0 aborts decoding. A repeated forwardDuration keeps the last
                // value read.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> forwardDuration = decodeDoubleElement(descriptor, 0)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            BufferMediaTypeConfig(forwardDuration)
        }
    }

    override fun serialize(encoder: Encoder, value: BufferMediaTypeConfig) {
        encoder.encodeStructure(descriptor) {
            // Example: 50.0 compares as 0 and is skipped under default settings, while 30.0
            // compares as nonzero and is written. This literal must stay equal to the starting
            // value in deserialize, or skipped values would not round-trip.
            if (shouldEncodeElementDefault(descriptor, 0) ||
                value.forwardDuration.compareTo(50.0) != 0
            ) {
                encodeDoubleElement(descriptor, 0, value.forwardDuration)
            }
        }
    }
}
