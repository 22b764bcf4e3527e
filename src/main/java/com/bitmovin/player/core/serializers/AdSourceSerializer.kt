/*
 * Reads and writes an AdSource as a three-element structure, with type at index 0, tag at 1 and
 * vastLoadTimeout at 2. Decoding records each element it sees in a bit mask, rejects input that
 * lacks type or tag, and uses a timeout of 8.0 when the timeout is absent. Encoding always writes
 * type and tag, but writes the timeout only when it is not 8.0 or the format asks for defaults, so
 * an omitted timeout reads back as the same 8.0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

internal object AdSourceSerializer : KSerializer<AdSource> {
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.advertising.AdSource",
        null,
        3,
        "type",
        false,
    )
        .apply {
            addElement("tag")
            addElement("vastLoadTimeout", true)
        }

    override fun serialize(encoder: Encoder, value: AdSource) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): AdSource {
        // Bit 0 marks type as decoded, bit 1 marks tag and bit 2 marks vastLoadTimeout.
        var bitMask = 0b0

        var type: AdSourceType? = null
        var tag = ""
        var vastLoadTimeout = 0.0

        decoder.beginStructure(AdSourceSerializer.descriptor).run {
            // Sequential decoding delivers every element in index order, so all three bits are set
            // at once.
            if (decodeSequentially()) { // sequential decoding protocol
                type = decodeSerializableElement(descriptor, 0, AdSourceType.serializer(), type)
                tag = decodeStringElement(descriptor, 1)
                vastLoadTimeout = decodeDoubleElement(descriptor, 2)
                bitMask = 0b111
            } else {
                while (true) {
                    when (val index = decodeElementIndex(AdSourceSerializer.descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            type = decodeSerializableElement(descriptor, 0, AdSourceType.serializer(), type)
                            bitMask = bitMask or 0b1
                        }
                        1 -> {
                            tag = decodeStringElement(descriptor, 1)
                            bitMask = bitMask or 0b10
                        }
                        2 -> {
                            vastLoadTimeout = decodeDoubleElement(descriptor, 2)
                            bitMask = bitMask or 0b100
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(AdSourceSerializer.descriptor)

            // Type and tag are required. Input carrying only tag leaves the mask at 0b10, and 0b10
            // and 0b11 is 0b10, so this throws before the type!! below can fail.
            if (bitMask and 0b11 != 0b11) {
                throwMissingFieldException(bitMask, 0b11, descriptor)
            }
            return AdSource(
                type = type!!,
                tag = tag,
                vastLoadTimeout = if (bitMask and 0b100 == 0) 8.0 else vastLoadTimeout,
            )
        }
    }

    private fun encode(encoder: Encoder, value: AdSource) {
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(descriptor, 0, AdSourceType.serializer(), value.type)
            encodeStringElement(descriptor, 1, value.tag)
            // 8.0 is the same fallback deserialize applies, so an omitted timeout round-trips
            // unchanged, and compareTo treats only exactly 8.0 as that default.
            if (shouldEncodeElementDefault(descriptor, 2) || value.vastLoadTimeout.compareTo(8.0) != 0) {
                encodeDoubleElement(descriptor, 2, value.vastLoadTimeout)
            }
            endStructure(descriptor)
        }
    }
}
