/*
 * Converts ClearKeyConfigEntry to and from a structure with two elements: a required string "key"
 * at index 0 and an optional, nullable string "kid" at index 1. deserialize records each decoded
 * element in a bit mask, checks only the key bit, and builds the entry with kid left null when it
 * is absent. serialize always writes key, but writes kid only when it is non-null or the encoder
 * asks for defaults. Because of this, an entry without kid round-trips to the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import android.annotation.TargetApi
import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import com.bitmovin.player.core.serialization.DescriptorFactory
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@TargetApi(21)
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ClearKeyConfigEntrySerializer : KSerializer<ClearKeyConfigEntry> {
    /**
     * Indices follow this order: "key" is 0 and "kid" is 1. The optional flag is true only for
     * kid, the one element deserialize can do without.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.drm.ClearKeyConfigEntry",
        null,
        2,
        "key",
        false,
    ).apply {
        addElement("kid", true)
    }

    override fun deserialize(decoder: Decoder): ClearKeyConfigEntry {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Reading an unassigned lateinit throws. The key-bit check below runs before key is used,
        // so a missing key surfaces as a missing-field error instead.
        lateinit var key: String
        // kid starts as null, and this is the value the entry gets when the input has no "kid".
        var kid: String? = null
        var mutability = 0
        if (compositeDecoder.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order
            key = compositeDecoder.decodeStringElement(
                descriptor = descriptor,
                index = 0,
            )
            // Nullable decoding accepts an explicit null for kid as well as a string.
            kid = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = String.serializer(),
            )
            // Both bits are set, key as 0b1 and kid as 0b10, because sequential formats supply
            // every element.
            mutability = 0b11
        } else {
            do {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        key = compositeDecoder.decodeStringElement(
                            descriptor = descriptor,
                            index = index,
                        )
                        mutability = mutability or 0b1
                    }
                    // Setting bit 0b10 for kid has no effect on validation, which tests only bit
                    // 0b1. It keeps the mask complete for the missing-field report.
                    1 -> {
                        // previousValue passes a kid already decoded, so a duplicate "kid" key is
                        // resolved by the deserializer.
                        kid = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = kid,
                        )
                        mutability = mutability or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            } while (true)
        }
        compositeDecoder.endStructure(descriptor)

        // Only key is required. For example, input with only "kid" gives mask 0b10, and 0b10 and
        // 0b1 is 0, so the error names "key".
        if ((mutability and 0b1) != 0b1) {
            throwMissingFieldException(mutability, 0b1, descriptor)
        }

        return ClearKeyConfigEntry(
            key = key,
            kid = kid,
        )
    }

    override fun serialize(encoder: Encoder, value: ClearKeyConfigEntry) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.key,
            )
            // shouldEncodeElementDefault is true when the format is set to write defaults.
            // Otherwise a null kid is omitted, and decoding that output restores null from the
            // initial value.
            if (shouldEncodeElementDefault(descriptor, 1) || value.kid != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = String.serializer(),
                    value = value.kid,
                )
            }
        }
    }
}
