// UnknownFieldException is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [SourceEvent.Error], holding its code and message.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SourceErrorEventSerializer : KSerializer<SourceEvent.Error> {
    /**
     * Two required elements: code at index 0 and message at index 1. Input lacking either key is
     * rejected by the mask check in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.Error",
        null,
        2,
    ).apply {
        addElement("code", false)
        addElement("message", false)
    }

    /**
     * The code is read through SourceErrorCodeSerializer and the message as a plain string. Both
     * start null and are filled only by the reads below.
     */
    override fun deserialize(decoder: Decoder): SourceEvent.Error {
        var code: SourceErrorCode? = null
        var message: String? = null
        var readMask = 0
        decoder.decodeStructure(descriptor) {
            // Sequential formats deliver both elements in order, so both are read and the mask is
            // set to 3 directly.
            if (decodeSequentially()) {
                code = decodeSerializableElement(descriptor, 0, SourceErrorCodeSerializer, null)
                message = decodeStringElement(descriptor, 1)
                readMask = 3
            } else {
                do {
                    // Otherwise each decoded index sets its bit. A repeated code key passes the
                    // earlier code on, a repeated message overwrites, and any other index throws
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            code = decodeSerializableElement(descriptor, 0, SourceErrorCodeSerializer, code)
                            readMask = readMask or 1
                        }
                        1 -> {
                            message = decodeStringElement(descriptor, 1)
                            readMask = readMask or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                } while (true)
            }
        }
        // With only the message present the mask is 2, and 2 and 3 is not 3, so the library throws
        // a missing-field error naming code.
        if ((readMask and 3) != 3) {
            throwMissingFieldException(readMask, 3, descriptor)
        }
        // Both bits being set means both variables hold non-null values, so the non-null
        // assertions hold. The third argument is passed as null, and serialize writes nothing for
        // it.
        return SourceEvent.Error(code!!, message!!, null)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Error) {
        encoder.encodeStructure(descriptor) {
            // Both elements are written on every call, in index order, matching the required
            // markers on read.
            encodeSerializableElement(descriptor, 0, SourceErrorCodeSerializer, value.code)
            encodeStringElement(descriptor, 1, value.message)
        }
    }
}
