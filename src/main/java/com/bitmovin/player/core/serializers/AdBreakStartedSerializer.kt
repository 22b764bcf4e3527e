/*
 * Converts PlayerEvent.AdBreakStarted to and from a structure with one optional element,
 * "adBreak", whose value may be null. deserialize reads that element either directly under the
 * sequential protocol or through the index loop. It records whether the element was seen in a bit
 * mask and builds the event from it. serialize writes the element only when the value is non-null
 * or the encoder asks for defaults. Both directions resolve AdBreak through a ContextualSerializer
 * whose fallback is a nullable PolymorphicSerializer, so the serializers module in use decides the
 * concrete AdBreak subtype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdBreakStartedSerializer : KSerializer<PlayerEvent.AdBreakStarted> {
    /**
     * Index 0 is the "adBreak" element, and deserialize and serialize both address it by that
     * number, so they must stay in step with this descriptor.
     */
    override val descriptor: SerialDescriptor = PlayerHelpers.createElement(
        typeName = "com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted",
        pluginGeneratedSerialDescriptor = null,
        elementsCount = 1,
        elementName = "adBreak",
        isOptional = true,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.AdBreakStarted {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var adBreak: AdBreak? = null
        var flags = 0x00
        // In this mode the format delivers every element in descriptor order, so element 0 is read
        // at once and its bit is set without asking for indices.
        if (compositeDecoder.decodeSequentially()) { // sequential decoding protocol
            adBreak = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(
                    AdBreak::class,
                    PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                    emptyArray(),
                ),
                adBreak,
            )
            flags = 0b1
        } else {
            var done = false
            while (!done) {
                // Elements arrive in input order. DECODE_DONE ends the loop, and any index other
                // than 0 throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        adBreak = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(
                                AdBreak::class,
                                PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                                emptyArray(),
                            ),
                            adBreak,
                        )
                        flags = flags or 0x01
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // No element is required, so the required mask is 0b0 and this check cannot throw; input
        // without "adBreak" still decodes.
        if ((flags and 0b0) != 0) throwMissingFieldException(flags, 0b0, descriptor)
        // Example: {} leaves flags at 0 and yields AdBreakStarted(null); {"adBreak": null} sets
        // bit 0 and also yields a null ad break.
        return PlayerEvent.AdBreakStarted(
            ((flags and 0b1) != 0).let { if (it) adBreak else null },
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdBreakStarted) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // With an encoder that skips defaults, a null ad break is left out entirely, and
        // deserialize reads that absence back as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.adBreak != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(
                    AdBreak::class,
                    PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                    emptyArray(),
                ),
                value.adBreak,
            )
        }

        compositeEncoder.endStructure(descriptor)
    }
}
