/*
 * Hand-written serializer for the SourceAdded event, which has two required fields: source and
 * index. The source goes through a contextual serializer and the index is a plain int. Decoding
 * handles both sequential and index-driven formats and records in a bitmask which fields it saw.
 * It fails unless both fields arrived. Encoding writes both fields in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SourceAddedSerializer : KSerializer<PlayerEvent.SourceAdded> {

    /**
     * The order of the addElement calls fixes the indices (source 0, index 1) used by serialize
     * and deserialize, and false marks each field as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.SourceAdded",
        null,
        2,
    ).apply {
        addElement("source", false)
        addElement("index", false)
    }

    /**
     * Uses a serializer registered for Source in the serializers module and falls back to
     * polymorphic serialization of Source when none is registered.
     */
    private val sourceSerializer = ContextualSerializer(
        Source::class,
        PolymorphicSerializer(Source::class),
        emptyArray(),
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.SourceAdded {
        var source: Source? = null
        var index = 0
        // Bit 0 records source and bit 1 records index.
        var decodedBits = 0b00

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                source = decodeSerializableElement(descriptor, 0, sourceSerializer)
                index = decodeIntElement(descriptor, 1)
                // Sequential mode always reads both fields, so both bits are set.
                decodedBits = 0b11
            } else {
                while (true) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // Passes the earlier value as the old value, so a repeated source key
                            // is decoded again with that value available to the serializer.
                            source = decodeSerializableElement(descriptor, elementIndex, sourceSerializer, source)
                            decodedBits = decodedBits or 0b01
                        }
                        1 -> {
                            index = decodeIntElement(descriptor, elementIndex)
                            decodedBits = decodedBits or 0b10
                        }
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }

        // For example, input with only index gives 0b10, so the missing source is reported before
        // the non-null assertion below.
        if (decodedBits != 0b11) {
            throwMissingFieldException(decodedBits, 0b11, descriptor)
        }

        // Bit 0 is set only after source is assigned from a serializer for non-null Source, so the
        // assertion holds here.
        return PlayerEvent.SourceAdded(source!!, index)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.SourceAdded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, sourceSerializer, value.source)
            encodeIntElement(descriptor, 1, value.index)
        }
    }
}
