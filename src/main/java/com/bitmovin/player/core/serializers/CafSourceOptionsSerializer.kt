/*
 * Converts CafSourceOptions to and from a structured format using a descriptor with two boolean
 * elements, withCredentials at index 0 and manifestWithCredentials at index 1. serialize writes
 * both flags in index order. deserialize reads them either sequentially or by index, tracks which
 * ones were seen in a bit mask, and refuses input missing either.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.casting.data.caf.CafSourceOptions
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CafSourceOptionsSerializer : KSerializer<CafSourceOptions> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.casting.data.caf.CafSourceOptions",
        null,
        2,
    ).apply {
        addElement("withCredentials", false)
        addElement("manifestWithCredentials", false)
    }

    override fun deserialize(decoder: Decoder): CafSourceOptions {
        // These starting values are needed because the lambda below assigns the variables. An
        // absent key never leaves false in place, since the mask check throws first.
        var withCredentials = false
        var manifestWithCredentials = false

        // Bit mask of the elements that were read
        val decodedElements = decoder.decodeStructure(descriptor) {
            var decoded = 0
            // In sequential mode both flags are taken in declaration order, and the mask is set to
            // 3 to mark both as present.
            if (decodeSequentially()) {
                withCredentials = decodeBooleanElement(descriptor, 0)
                manifestWithCredentials = decodeBooleanElement(descriptor, 1)
                decoded = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // A repeated key simply overwrites the earlier flag, and setting bit 1
                            // again has no further effect.
                            withCredentials = decodeBooleanElement(descriptor, index)
                            decoded = decoded or 1
                        }

                        1 -> {
                            manifestWithCredentials = decodeBooleanElement(descriptor, index)
                            decoded = decoded or 2
                        }

                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            decoded
        }
        // Example: input with only manifestWithCredentials yields mask 2, and 2 and 3 equals 2.
        // withCredentials is therefore reported missing rather than defaulting to false.
        if (3 != (decodedElements and 3)) {
            throwMissingFieldException(decodedElements, 3, descriptor)
        }
        return CafSourceOptions(
            withCredentials = withCredentials,
            manifestWithCredentials = manifestWithCredentials,
        )
    }

    /**
     * The write order, index 0 then index 1, matches the order the sequential read path expects.
     */
    override fun serialize(encoder: Encoder, value: CafSourceOptions) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.withCredentials)
        encodeBooleanElement(descriptor, 1, value.manifestWithCredentials)
    }
}
