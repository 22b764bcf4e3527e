/*
 * Converts PlayerEvent.LicenseValidated to and from a structure with one element, data, holding
 * its LicenseData. Both directions resolve LicenseData through a ContextualSerializer with no
 * fallback, so the format's SerializersModule must register a LicenseData serializer or encoding
 * and decoding fail with a SerializationException. Decoding records the element in a one-bit mask
 * and only builds the event once that bit is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.LicenseData
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

internal object LicenseValidatedSerializer : KSerializer<PlayerEvent.LicenseValidated> {
    /**
     * Element 0 of this descriptor is data; deserialize and serialize both address it by that
     * index.
     */
    override val descriptor: SerialDescriptor = PlayerHelpers.createElement(
        "com.bitmovin.player.api.event.PlayerEvent.LicenseValidated",
        null,
        1,
        "data",
        false,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.LicenseValidated {
        val descriptor = LicenseValidatedSerializer.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask = 0
        var data: LicenseData? = null
        // Sequential decoding guarantees the single element is present, so its bit is set directly
        // below.
        if (compositeDecoder.decodeSequentially()) {
            data = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(LicenseData::class, null, emptyArray()),
                null as LicenseData?,
            )
            bitMask = 1
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // -1 marks the end of the structure; any index other than 0 has no element here
                // and throws UnknownFieldException.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> shouldContinue = false
                    0 -> {
                        data = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(LicenseData::class, null, emptyArray()),
                            data,
                        )
                        bitMask = bitMask or 0x1
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: an empty input object ends the loop at once with bitMask 0, so this throws
        // instead of building an event without data.
        if ((bitMask and 0x1) == 0) {
            throwMissingFieldException(bitMask, 1, descriptor)
        }
        // The bit check above means data was decoded by this point, which the cast relies on.
        return PlayerEvent.LicenseValidated(data as LicenseData)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.LicenseValidated) {
        val descriptor = LicenseValidatedSerializer.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(LicenseData::class, null, emptyArray()),
            value.data,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
