/*
 * Converts a VAST Creative to and from a structure of three elements, id, adId and universalAdId,
 * each of which may be null. Every element is always written, null or not. On decoding, all three
 * keys must appear: each key found sets its bit in a mask, and any bit still clear at the end
 * raises a missing-field error. The universalAdId value uses a contextual serializer with no
 * fallback, so a serializer for UniversalAdId must be registered in the serializers module the
 * format uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object CreativeSerializer : KSerializer<Creative> {
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.advertising.vast.Creative", null, 3, "id", false
    ).apply {
        // Elements 1 and 2 follow id in this order, and the indices used in serialize and
        // deserialize must match it.
        addElement("adId", false)
        addElement("universalAdId", false)
    }

    override fun serialize(encoder: Encoder, value: Creative) =
        encoder.encodeStructure(descriptor) {
            // Nulls are written explicitly rather than left out, which is what allows the decoder
            // to require every key.
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.adId)
            encodeNullableSerializableElement(descriptor, 2, ContextualSerializer(UniversalAdId::class, null, arrayOf()), value.universalAdId)
        }

    override fun deserialize(decoder: Decoder): Creative {
        // Bit mask of the elements that were decoded
        var mask: Int = 0
        var id: String? = null
        var adId: String? = null
        var universalAdId: UniversalAdId? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                adId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                universalAdId = decodeNullableSerializableElement(descriptor, 2, ContextualSerializer(UniversalAdId::class, null, arrayOf()), null)
                // Sequential mode reads all three elements in order, so every bit is set at once.
                mask = 0b111
            } else {
                while (true) {
                    when (val index: kotlin.Int = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                            mask = mask or 0x1
                        }

                        1 -> {
                            adId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), adId)
                            mask = mask or 0x2
                        }

                        2 -> {
                            universalAdId = decodeNullableSerializableElement(descriptor, 2, ContextualSerializer(UniversalAdId::class, null, arrayOf()), universalAdId)
                            mask = mask or 0x4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input holding only id and adId leaves mask at 0b011, which differs from 0b111,
        // so the error reports universalAdId as missing.
        if (0b111 != (mask and 0b111)) throwMissingFieldException(mask, 0b111, descriptor)
        return Creative(id, adId, universalAdId)
    }
}
