/*
 * Converts AudioQuality to and from a four-element structure of id, label, bitrate and codec. When
 * the format allows, decoding reads the elements in fixed index order. Otherwise it loops over
 * element indices in any order and records each element it sees as one bit in readMask. After the
 * structure is closed, the mask must equal 15 or a missing-field error is thrown. Encoding writes
 * the same four elements in index order, with label and codec as nullable strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioQualitySerializer : KSerializer<AudioQuality> {

    /**
     * Element indices 0 to 3 follow the addElement order, and deserialize and serialize both use
     * these indices. Every element is declared non-optional, so label and codec must appear in the
     * input even when their value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.media.audio.quality.AudioQuality", null, 4).apply {
            addElement("id", false)
            addElement("label", false)
            addElement("bitrate", false)
            addElement("codec", false)
        }

    override fun deserialize(decoder: Decoder): AudioQuality {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var label: String?
        var bitrate: Int
        var codec: String?
        var readMask: Int
        // Sequential decoding reads all four elements by index without asking the decoder which
        // comes next, so every bit is set at once.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            val stringSerializer = String.serializer()
            label = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null)
            bitrate = compositeDecoder.decodeIntElement(descriptor, 2)
            codec = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null)
            readMask = 15
        } else {
            bitrate = 0
            readMask = 0
            label = null
            codec = null
            // The bits are id 1, label 2, bitrate 4 and codec 8. The current label or codec is
            // passed as the previous value, so a repeated element is decoded with the earlier
            // value available.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        readMask = readMask or 1
                    }
                    1 -> {
                        label = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), label)
                        readMask = readMask or 2
                    }
                    2 -> {
                        bitrate = compositeDecoder.decodeIntElement(descriptor, 2)
                        readMask = readMask or 4
                    }
                    3 -> {
                        codec = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), codec)
                        readMask = readMask or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, input holding only id and bitrate leaves readMask at 5. Since 5 and 15 is
        // 5, the error reports label and codec as missing.
        if ((readMask and 15) != 15) {
            throwMissingFieldException(readMask, 15, descriptor)
        }
        // id!! cannot fail here, because bit 1 being set means id was assigned. The initial
        // bitrate of 0 never reaches the constructor, because bit 4 proves bitrate was decoded.
        return AudioQuality(id!!, label, bitrate, codec)
    }

    /**
     * Encoding opens a structure, writes the elements at indices 0 to 3 and closes it. The output
     * therefore has the shape deserialize expects.
     */
    override fun serialize(encoder: Encoder, value: AudioQuality) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        val stringSerializer = String.serializer()
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.label)
        compositeEncoder.encodeIntElement(descriptor, 2, value.bitrate)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.codec)
        compositeEncoder.endStructure(descriptor)
    }
}
