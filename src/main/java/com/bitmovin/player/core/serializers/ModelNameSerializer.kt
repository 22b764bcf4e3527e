/*
 * Serializes DeviceDescription.ModelName as a structure with a single required string element,
 * name. Decoding accepts it in sequential or keyed form, records its arrival in bit 1, and fails
 * if it never appears. Encoding always writes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.DeviceDescription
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
internal object ModelNameSerializer : KSerializer<DeviceDescription.ModelName> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.DeviceDescription.ModelName") {
            element<String>("name")
        }

    override fun deserialize(decoder: Decoder): DeviceDescription.ModelName {
        return decoder.decodeStructure(descriptor) {
            // name starts as null and is dereferenced with !! only after the bit check below
            // confirms it was decoded.
            var name: String? = null
            // One bit per decoded element index
            var seen = 0

            if (decodeSequentially()) {
                name = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // A repeated name key simply overwrites the earlier value, and the
                            // last one is kept.
                            name = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            // With one element the mask is 1. seen stays 0 when name is absent, and 0 and 1 is 0,
            // so this throws and reports name as missing through the descriptor.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }
            // This is reached only after decodeStringElement, which returns a non-null String, has
            // set name, so the !! does not throw.
            DeviceDescription.ModelName(
                name = name!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: DeviceDescription.ModelName) {
        // Writes name at index 0 every time; it is a non-null String, so no null handling is
        // needed.
        encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.name) }
    }
}
