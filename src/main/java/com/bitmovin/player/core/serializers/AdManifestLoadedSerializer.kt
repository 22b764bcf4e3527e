/*
 * Converts PlayerEvent.AdManifestLoaded to and from a three-element structure of adConfig, adBreak
 * and downloadTime with kotlinx.serialization. The descriptor fixes the element indices 0 to 2,
 * and both deserialize and serialize rely on them. adConfig and adBreak go through contextual
 * serializers that fall back to polymorphic ones when the serializers module registers nothing for
 * those types. Decoding records each element it reads as a bit in a mask and throws if a required
 * element never arrived. Encoding skips a null adBreak unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AdManifestLoadedSerializer : KSerializer<PlayerEvent.AdManifestLoaded> {
    /**
     * Element order sets the indices used below: 0 adConfig, 1 adBreak, 2 downloadTime. Only
     * adBreak is optional, so it may be missing from the input.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded") {
            element("adConfig", ContextualSerializer(AdConfig::class).descriptor, isOptional = false)
            element("adBreak", ContextualSerializer(AdBreak::class).descriptor, isOptional = true)
            element("downloadTime", Long.serializer().descriptor, isOptional = false)
        }

    /**
     * Uses the serializer registered for AdConfig in the module when there is one; otherwise it
     * uses the polymorphic serializer, which needs AdConfig subclasses registered.
     */
    private val adConfigSerializer =
        ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray())

    // Contextual lookup falling back to a nullable polymorphic serializer
    @Suppress("UNCHECKED_CAST")
    private val adBreakSerializer = ContextualSerializer(
        AdBreak::class,
        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
        emptyArray(),
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoaded {
        var adConfig: AdConfig? = null
        var adBreak: AdBreak? = null
        // The 0 is only a starting value; the missing-field check below makes sure a real value
        // was decoded.
        var downloadTime: Long = 0
        // Bits of the elements read so far
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // Some formats promise every element in descriptor order, so the index loop is
            // skipped. 7 is 1|2|4, marking all three elements as read.
            if (decodeSequentially()) {
                adConfig = decodeSerializableElement(descriptor, 0, adConfigSerializer)
                adBreak = decodeNullableSerializableElement(descriptor, 1, adBreakSerializer)
                downloadTime = decodeLongElement(descriptor, 2)
                seen = 7
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // If adConfig appears twice, the earlier value is passed as the
                            // previous value and the later occurrence replaces it.
                            adConfig = decodeSerializableElement(descriptor, index, adConfigSerializer, adConfig)
                            seen = seen or 1
                        }
                        1 -> {
                            adBreak = decodeNullableSerializableElement(descriptor, index, adBreakSerializer, adBreak)
                            seen = seen or 2
                        }
                        2 -> {
                            downloadTime = decodeLongElement(descriptor, index)
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // adConfig and downloadTime are required
        if ((seen and 5) != 5) {
            // Mask 5 is bits 1 and 4 (adConfig and downloadTime). For example, input with only
            // adConfig and adBreak gives seen = 3, and 3 and 5 = 1, so a missing-field exception
            // naming downloadTime is thrown.
            throwMissingFieldException(seen, 5, descriptor)
        }
        // adConfig is non-null here because bit 1 is only set after decoding through a non-null
        // serializer.
        return PlayerEvent.AdManifestLoaded(adConfig!!, adBreak, downloadTime)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoaded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, adConfigSerializer, value.adConfig)
            // A null adBreak is left out unless the format encodes defaults; decoding then leaves
            // it null because the element is optional.
            if (shouldEncodeElementDefault(descriptor, 1) || value.adBreak != null) {
                encodeNullableSerializableElement(descriptor, 1, adBreakSerializer, value.adBreak)
            }
            encodeLongElement(descriptor, 2, value.downloadTime)
        }
    }
}
