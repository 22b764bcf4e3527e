/*
 * Converts DeviceDescription.DeviceName to and from a structure with one required string element,
 * name. Decoding reads the element directly in sequential mode, or otherwise through an index loop
 * that rejects any index other than 0. After closing the structure it checks bit 1 of readMask.
 * Encoding writes the name at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.DeviceDescription
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DeviceNameSerializer : KSerializer<DeviceDescription.DeviceName> {

    /**
     * A single non-optional element named name sits at index 0, and both decoding and encoding use
     * that index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.DeviceDescription.DeviceName", null, 1).apply {
            addElement("name", false)
        }

    override fun deserialize(decoder: Decoder): DeviceDescription.DeviceName {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var name: String?
        var readMask: Int
        // In sequential mode the decoder supplies the single element without an index lookup, so
        // the mask is set to 1 directly.
        if (compositeDecoder.decodeSequentially()) {
            name = compositeDecoder.decodeStringElement(descriptor, 0)
            readMask = 1
        } else {
            name = null
            readMask = 0
            // The loop ends on DECODE_DONE. If name never appears, readMask stays 0 and name stays
            // null.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 0)
                        readMask = readMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // An empty structure gives readMask 0. Since 0 and 1 is 0, a missing-field error naming
        // the name element is thrown.
        if ((readMask and 1) != 1) {
            throwMissingFieldException(readMask, 1, descriptor)
        }
        // name is non-null here, because the mask check guarantees index 0 was decoded.
        return DeviceDescription.DeviceName(name!!)
    }

    override fun serialize(encoder: Encoder, value: DeviceDescription.DeviceName) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.name)
        compositeEncoder.endStructure(descriptor)
    }
}
