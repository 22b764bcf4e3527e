/*
 * Converts SourceEvent.Warning to and from a two-element structure of code and message. The code
 * goes through SourceWarningCodeSerializer and the message is a plain string. Decoding tracks code
 * as bit 1 and message as bit 2 of readMask, and both are required. After the structure is closed,
 * the mask must therefore reach 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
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
internal object SourceWarningSerializer : KSerializer<SourceEvent.Warning> {

    /**
     * code is index 0 and message is index 1 in both decoding and encoding. Neither element is
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Warning", null, 2).apply {
            addElement("code", false)
            addElement("message", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.Warning {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var code: SourceWarningCode? = null
        var message: String?
        var readMask: Int
        // Sequential mode reads code and then message in index order, and marks both as seen.
        if (compositeDecoder.decodeSequentially()) {
            code = compositeDecoder.decodeSerializableElement(descriptor, 0, SourceWarningCodeSerializer, null)
            message = compositeDecoder.decodeStringElement(descriptor, 1)
            readMask = 3
        } else {
            readMask = 0
            message = null
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The earlier code, if any, is passed as the previous value, so a repeated
                        // code element is decoded by SourceWarningCodeSerializer with that value
                        // available.
                        code = compositeDecoder.decodeSerializableElement(descriptor, 0, SourceWarningCodeSerializer, code)
                        readMask = readMask or 1
                    }
                    1 -> {
                        message = compositeDecoder.decodeStringElement(descriptor, 1)
                        readMask = readMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, a structure holding only code gives readMask 1. Since 1 and 3 is 1, the
        // message element is reported missing.
        if ((readMask and 3) != 3) {
            throwMissingFieldException(readMask, 3, descriptor)
        }
        // Both !! are reached only after the mask check, which proves each value was assigned.
        return SourceEvent.Warning(code!!, message!!)
    }

    /**
     * Encoding writes code through the same SourceWarningCodeSerializer used for decoding, then
     * the message string, in index order.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.Warning) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, SourceWarningCodeSerializer, value.code)
        compositeEncoder.encodeStringElement(descriptor, 1, value.message)
        compositeEncoder.endStructure(descriptor)
    }
}
