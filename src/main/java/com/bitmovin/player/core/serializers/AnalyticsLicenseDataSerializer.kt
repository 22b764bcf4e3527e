/*
 * Converts AnalyticsLicenseData to and from a structure with one nullable string element, key, at
 * index 0. serialize opens the structure, writes that element and closes it. deserialize reads the
 * element in one of two ways, either a single ordered read or an index loop, and records what it
 * saw in a bit mask. It checks that mask before building the object. Both directions share the
 * descriptor, so the indices used in the code must match the element order it declares.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.data.AnalyticsLicenseData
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
object AnalyticsLicenseDataSerializer : KSerializer<AnalyticsLicenseData> {
    /**
     * Built from the serial name, an element count of 1 and the element name "key". Encode and
     * decode both refer to that element as index 0.
     */
    override val descriptor: SerialDescriptor = PlayerHelpers.createElement(
        "com.bitmovin.player.api.event.data.AnalyticsLicenseData",
        null,
        1,
        "key",
        false,
    )

    override fun serialize(encoder: Encoder, value: AnalyticsLicenseData) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // key goes through the nullable element writer, so a null key is passed to the format as
        // null and does not fail.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AnalyticsLicenseData {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var _key: String? = null
        // Bit 0x1 means key was read. A decoded null still sets the bit, so the mask tracks
        // whether key was present, not whether it was null.
        var _flags = 0
        // decodeSequentially returns true only when the format promises every element in
        // descriptor order, so index 0 can be read without asking which element comes next.
        if (compositeDecoder.decodeSequentially()) {
            _key = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            _flags = _flags or 0x1
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        _key = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            _key,
                        )
                        _flags = _flags or 0x1
                    }
                    // DECODE_DONE ends the loop. Any index other than 0 is rejected, so unexpected
                    // elements are never skipped silently.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // For input with no key element, _flags stays 0, and 0 and 0x1 is 0, which is not 0x1, so
        // the call throws instead of returning an object with a null key.
        if (0x1 != (_flags and 0x1)) throwMissingFieldException(_flags, 0x1, descriptor)

        return AnalyticsLicenseData(_key)
    }
}
