/*
 * Converts an AdSystem to and from a two-element structure: a required string "name" at index 0
 * and a nullable string "version" at index 1. Serialize writes both elements in index order.
 * Deserialize takes one of two paths. If the decoder reads elements in descriptor order, it reads
 * them directly. Otherwise it loops over whatever indices arrive, records each one in a bitmask
 * and fails afterwards if either element never appeared. Because both elements are non-optional,
 * "version" must be present even when its value is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object AdSystemSerializer : KSerializer<AdSystem> {
    /**
     * The element count 2 and the order "name" then "version" define indices 0 and 1, which every
     * encode and decode call below hardcodes.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.advertising.vast.AdSystem",
        null,
        2,
        "name",
        false,
    ).apply {
        addElement("version", false)
    }

    override fun deserialize(decoder: Decoder): AdSystem {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Sequential mode skips index lookup and the presence check, trusting the format to supply
        // both elements in order.
        if (compositeDecoder.decodeSequentially()) {
            val name = compositeDecoder.decodeStringElement(descriptor, 0)
            val version = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                null,
            )
            compositeDecoder.endStructure(descriptor)
            return AdSystem(name, version)
        } else {
            // Each bit of seen0 marks an element that has been decoded
            var seen0 = 0
            var some0: String? = null
            var some1: String? = null

            // decodeElementIndex yields the next element's index, or -1 once the structure ends;
            // any other index is rejected below.
            while (true) {
                when (val status = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        some0 = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen0 = seen0 or 1
                    }
                    1 -> {
                        // Passing the current some1 lets a repeated "version" key update the
                        // earlier value.
                        some1 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer,
                            some1,
                        )
                        seen0 = seen0 or 2
                    }
                    -1 -> break
                    else -> {
                        throw UnknownFieldException(status)
                    }
                }
            }
            compositeDecoder.endStructure(descriptor)
            // Mask 3 covers bits 1 and 2; with only "name" seen, seen0 = 1, 1 and 3 = 1 ≠ 3, so
            // the missing-field exception reports "version".
            if (3 != seen0 and 3) {
                throwMissingFieldException(seen0, 3, descriptor)
            }

            // The mask check guarantees "name" was decoded, so the cast cannot fail; some1 can
            // still be null if "version" decoded as null.
            return AdSystem(some0 as String, some1)
        }
    }

    override fun serialize(encoder: Encoder, value: AdSystem) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.name)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.version)
        compositeEncoder.endStructure(descriptor)
    }
}
