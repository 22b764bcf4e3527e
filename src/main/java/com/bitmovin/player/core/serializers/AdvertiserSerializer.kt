/*
 * Converts an Advertiser to and from a structured format through a hand-built descriptor with two
 * elements, "name" at index 0 and "id" at index 1. serialize writes both values as nullable
 * strings in index order. deserialize reads them back either in that fixed order or by index
 * lookup, records which indices it saw in a bit mask, and rejects input lacking either key. Both
 * elements are required, so a key must be present even when its value is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.Advertiser
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdvertiserSerializer : KSerializer<Advertiser> {
    /**
     * The element order here must match the indices used in serialize and deserialize, where index
     * 0 is name and index 1 is id.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.advertising.vast.Advertiser",
        null,
        2,
    ).apply {
        addElement("name", false)
        addElement("id", false)
    }

    override fun deserialize(decoder: Decoder): Advertiser {
        var name: String? = null
        var id: String? = null
        // Bit mask of the elements that were read
        val decodedElements = decoder.decodeStructure(descriptor) {
            var decoded = 0
            // When the format guarantees that every element arrives in declaration order, both are
            // read directly and the mask is set to 3 without consulting indices.
            if (decodeSequentially()) {
                name = decodeNullableSerializableElement(descriptor, 0, String.serializer())
                id = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                decoded = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // Passing the current value lets a repeated "name" key be decoded
                            // again, and the later value replaces the earlier one.
                            name = decodeNullableSerializableElement(descriptor, index, String.serializer(), name)
                            decoded = decoded or 1
                        }

                        1 -> {
                            id = decodeNullableSerializableElement(descriptor, index, String.serializer(), id)
                            decoded = decoded or 2
                        }

                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            decoded
        }
        // Example: input holding only "id" leaves decoded at 2, and 2 and 3 is 2, not 3, so the
        // missing "name" is reported. {"name":null,"id":"7"} gives 3 and yields Advertiser(null,
        // "7").
        if (3 != (decodedElements and 3)) {
            throwMissingFieldException(decodedElements, 3, descriptor)
        }
        return Advertiser(name, id)
    }

    override fun serialize(encoder: Encoder, value: Advertiser) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.id)
        }
    }
}
