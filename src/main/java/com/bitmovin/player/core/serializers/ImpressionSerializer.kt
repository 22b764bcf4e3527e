/*
 * Encodes PlayerEvent.Impression as a structure with one required "data" element holding
 * ImpressionData, whose serializer is looked up contextually in the format's serializers module.
 * Serialization writes that element directly. Deserialization loops over the decoder's elements
 * and marks "data" in a bit mask. It throws a missing-field exception when the element is absent,
 * and otherwise builds the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("ObjectPropertyNaming")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ImpressionSerializer : KSerializer<PlayerEvent.Impression> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Impression") {
            // A new ContextualSerializer is built here and at each use in serialize and
            // deserialize, and every one resolves through the same registered ImpressionData
            // serializer.
            element("data", ContextualSerializer(ImpressionData::class).descriptor)
        }

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.Impression,
    ) = encoder.encodeStructure(descriptor) {
        // The non-null element encoder is used because value.data is a required, non-null element.
        encodeSerializableElement(descriptor, 0, ContextualSerializer(ImpressionData::class), value.data)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Impression {
        var _data: ImpressionData? = null
        var readFields = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        _data = decodeSerializableElement(descriptor, 0, ContextualSerializer(ImpressionData::class), _data)
                        readFields = readFields or (1 shl 0)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // When the input has no "data", readFields stays 0, and decoding fails here before the
        // null check below is reached.
        if ((readFields and 0b1) != 0b1) {
            throwMissingFieldException(readFields, 0b1, descriptor)
        }

        // After the mask check, _data holds the decoded value; requireNotNull narrows the nullable
        // local to the constructor's type and throws IllegalArgumentException if it is still null.
        return PlayerEvent.Impression(
            data = requireNotNull(_data) { "Field should not be null" },
        )
    }
}
