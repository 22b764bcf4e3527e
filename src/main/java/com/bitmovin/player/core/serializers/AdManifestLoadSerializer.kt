/*
 * Converts PlayerEvent.AdManifestLoad to and from any kotlinx.serialization format as a
 * two-element structure. Element 0 is the required AdConfig and element 1 is the optional AdBreak.
 * Both elements go through ContextualSerializer, so a serializer registered for the class in the
 * format's module is used first and the polymorphic serializer is the fallback. The descriptor
 * fixes the element order and indices that deserialize and serialize share. Decoding records which
 * elements arrived in a bit mask, checks the required one, and only then builds the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AdManifestLoadSerializer : KSerializer<PlayerEvent.AdManifestLoad> {
    /**
     * The element names, in order, give index 0 to adConfig and index 1 to adBreak. The flag on
     * each name matches whether deserialize demands it, so only adConfig is required.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad", null, 2, "adConfig", false
    ).apply {
        addElement("adBreak", true)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoad {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var adConfig: AdConfig? = null
        var adBreak: AdBreak? = null
        var seenMask: Int
        // A format that decodes sequentially delivers every element in index order. Both elements
        // are therefore read directly, and the mask becomes 3, meaning bit 1 and bit 2 are both
        // seen.
        if (compositeDecoder.decodeSequentially()) {
            adConfig = compositeDecoder.decodeSerializableElement(
                descriptor, 0,
                ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), arrayOf()),
                null
            )
            // The fallback serializer is nullable, which the constructor's type does not express.
            adBreak = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 1,
                ContextualSerializer(
                    AdBreak::class,
                    PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                    arrayOf()
                ),
                null
            )
            seenMask = 3
        } else {
            var reading = true
            seenMask = 0
            while (reading) {
                // Otherwise elements may arrive in any order until -1 ends the structure. adConfig
                // sets bit 1, adBreak sets bit 2, and any other index is rejected. Passing the
                // current value lets a repeated element be decoded with the earlier value as its
                // previous value.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> reading = false

                    0 -> {
                        adConfig = compositeDecoder.decodeSerializableElement(
                            descriptor, 0,
                            ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), arrayOf()),
                            adConfig
                        )
                        seenMask = seenMask or 1
                    }

                    1 -> {
                        adBreak = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1,
                            ContextualSerializer(
                                AdBreak::class,
                                PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                                arrayOf()
                            ),
                            adBreak
                        )
                        seenMask = seenMask or 2
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Only bit 1 is required. Input carrying just adBreak gives a mask of 2, and 2 and 1 is 0,
        // so the missing-field error is thrown before the event is built.
        if ((seenMask and 1) != 1) {
            throwMissingFieldException(seenMask, 1, descriptor)
        }
        // If adBreak never arrived, bit 2 is clear and the event gets null for it.
        return PlayerEvent.AdManifestLoad(adConfig!!, if ((seenMask and 2) != 0) adBreak else null)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoad) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), arrayOf()),
            value.adConfig
        )
        // adBreak is left out when it is null, unless the format asks for defaults. This matches
        // the null that deserialize assumes when the element is absent.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.adBreak != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(
                    AdBreak::class,
                    PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                    arrayOf()
                ),
                value.adBreak
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
