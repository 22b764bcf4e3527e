/*
 * Converts PlayerEvent.CastStarted to and from a structure with one required element,
 * "deviceName", a String that may be null. deserialize reads it sequentially or through the index
 * loop and rejects input that lacks the element. serialize always writes the element, null
 * included, so its own output decodes again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object CastStartedSerializer : KSerializer<PlayerEvent.CastStarted> {
    /**
     * Marked not optional, which is why deserialize demands bit 0 and serialize never omits the
     * element.
     */
    override val descriptor: SerialDescriptor = PlayerHelpers.createElement(
        typeName = "com.bitmovin.player.api.event.PlayerEvent.CastStarted",
        pluginGeneratedSerialDescriptor = null,
        elementsCount = 1,
        elementName = "deviceName",
        isOptional = false,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.CastStarted {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var deviceName: String? = null
        var flags = 0x00
        // Under the sequential protocol, element 0 is taken as present and bit 0 is set directly.
        if (compositeDecoder.decodeSequentially()) { // sequential decoding protocol
            deviceName = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                deviceName,
            )
            flags = 0b1
        } else {
            var done = false
            while (!done) {
                // Any index other than DECODE_DONE or 0 throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        deviceName = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            deviceName,
                        )
                        flags = flags or 0x01
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Example: {} leaves flags at 0, and 0 and 0x1 is 0, not 0x1, so decoding throws.
        // {"deviceName": null} sets bit 0 and yields CastStarted(null).
        if (0x1 != flags and 0x1) throwMissingFieldException(flags, 0x1, descriptor)
        return PlayerEvent.CastStarted(deviceName)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastStarted) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null name is written as an explicit null rather than skipped, which keeps the required
        // element present.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.deviceName)
        compositeEncoder.endStructure(descriptor)
    }
}
