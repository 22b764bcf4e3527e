/*
 * Converts CastPayload to and from a two-element structure: currentTime, a Double at index 0, and
 * deviceName, a nullable String at index 1. serialize writes both elements in index order.
 * deserialize either reads them in that order or loops over whatever indices the format reports.
 * Each element it reads sets its own bit in a mask, and the mask must equal 0x3 before the payload
 * is built. The descriptor is the shared map between element names and indices, so adding a field
 * means changing the descriptor, both code paths and the mask together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.data.CastPayload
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
object CastPayloadSerializer : KSerializer<CastPayload> {
    /**
     * The descriptor is created with a count of 2 and first element "currentTime". "deviceName" is
     * appended next, which makes it index 1.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.event.data.CastPayload",
        null,
        2,
        "currentTime",
        false,
    ).also {
        it.addElement(name = "deviceName")
    }

    override fun serialize(encoder: Encoder, value: CastPayload) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // currentTime is a plain Double and uses the primitive element writer. deviceName can be
        // null and uses the nullable serializable path.
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.currentTime)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.deviceName)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CastPayload {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // 0.0 is only a starting value. The mask check below throws before return if currentTime
        // was never read.
        var _currentTime = 0.0
        var _deviceName: String? = null
        // Bit 0x1 marks currentTime and bit 0x2 marks deviceName.
        var _flags = 0
        if (compositeDecoder.decodeSequentially()) {
            _currentTime = compositeDecoder.decodeDoubleElement(descriptor, 0)
            _flags = _flags or 0x1
            // Both reads happen in index order, which matches the order serialize writes them.
            _deviceName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            _flags = _flags or 0x2
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        _currentTime = compositeDecoder.decodeDoubleElement(descriptor, 0)
                        _flags = _flags or 0x1
                    }
                    1 -> {
                        // The current _deviceName is passed as the previous value, so if the
                        // element appears more than once, the last read wins.
                        _deviceName = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            _deviceName,
                        )
                        _flags = _flags or 0x2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // If only deviceName arrives, _flags is 0x2, and 0x2 and 0x3 gives 0x2, which is not 0x3,
        // so the missing-field error names currentTime.
        if (0x3 != (_flags and 0x3)) throwMissingFieldException(_flags, 0x3, descriptor)

        return CastPayload(_currentTime, _deviceName)
    }
}
