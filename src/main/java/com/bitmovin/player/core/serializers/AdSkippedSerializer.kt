/*
 * Converts the AdSkipped player event to and from a structure with one optional element, ad. The
 * ad value goes through a serializer registered for Ad in the serializers module, or through a
 * nullable polymorphic serializer when none is registered. Encoding leaves out a null ad unless
 * the format asks for defaults. Decoding records the elements it finds in a bit mask and falls
 * back to null when ad is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AdSkippedSerializer : KSerializer<PlayerEvent.AdSkipped> {

    // The "ad" element is optional and defaults to null
    override val descriptor: SerialDescriptor = PlayerHelpers.createElement(
        "com.bitmovin.player.api.event.PlayerEvent.AdSkipped", null, 1, "ad", true
    )

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdSkipped) =
        encoder.encodeStructure(descriptor) {
            // A null ad is skipped unless the encoder is set to write defaults, so by default
            // AdSkipped(null) is written as an empty structure.
            if (shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
                encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, arrayOf()), value.ad)
            }
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdSkipped {
        // Bit mask of the elements that were decoded
        var mask: Int = 0
        // ad0 keeps the default, null, and ad1 receives the decoded value; the mask bit decides
        // which of the two is returned.
        var ad0: Ad? = null
        var ad1: Ad? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // In sequential mode the format supplies every element in order, so element 0 is
                // read directly and marked present.
                ad1 = decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, arrayOf()), ad0)
                mask = 0b1
            } else {
                while (true) {
                    when (val index: kotlin.Int = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            ad1 = decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, arrayOf()), ad1)
                            mask = mask or 0x1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // No element is required, so the required mask is zero and a missing ad never raises an
        // error.
        if (0b0 != (mask and 0b0)) throwMissingFieldException(mask, 0b0, descriptor)
        // An explicit null in the input still sets bit 0, so the decoded null is used; only an
        // absent key takes the default.
        val result0: Ad? = if ((mask and 0b1) != 0) ad1 else ad0

        return PlayerEvent.AdSkipped(result0)
    }
}
