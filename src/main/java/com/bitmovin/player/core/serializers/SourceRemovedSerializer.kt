/*
 * Converts PlayerEvent.SourceRemoved to and from a two-element structure. The Source at index 0 is
 * resolved through a contextually registered serializer with a polymorphic fallback, and the Int
 * index sits at index 1. Both elements are required: deserialize records each one it reads in a
 * bit mask and fails if either is absent, while serialize always writes both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SourceRemovedSerializer : KSerializer<PlayerEvent.SourceRemoved> {
    /**
     * The element order fixes source at 0 and index at 1, the indices both methods use; neither
     * element is flagged optional.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.SourceRemoved", null, 2, "source", false
    ).apply {
        addElement("index", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.SourceRemoved {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var source: Source? = null
        var index: Int
        var seenMask: Int
        // Sequential decoding reads both elements in order, so the mask is set to 3 at once.
        if (compositeDecoder.decodeSequentially()) {
            source = compositeDecoder.decodeSerializableElement(
                descriptor, 0,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), arrayOf()),
                null
            )
            index = compositeDecoder.decodeIntElement(descriptor, 1)
            seenMask = 3
        } else {
            var reading = true
            // index must hold some Int before the return can read it. If element 1 never arrives,
            // the mask check throws, so this 0 never reaches an event.
            index = 0
            seenMask = 0
            while (reading) {
                // Elements arrive in any order until -1. source sets bit 1, index sets bit 2, and
                // any other index is rejected.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> reading = false

                    0 -> {
                        source = compositeDecoder.decodeSerializableElement(
                            descriptor, 0,
                            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), arrayOf()),
                            source
                        )
                        seenMask = seenMask or 1
                    }

                    1 -> {
                        index = compositeDecoder.decodeIntElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both bits are required. With only source read, the mask is 1, and 1 and 3 is 1, not 3,
        // so the missing-field error is thrown.
        if ((seenMask and 3) != 3) {
            throwMissingFieldException(seenMask, 3, descriptor)
        }
        return PlayerEvent.SourceRemoved(source!!, index)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.SourceRemoved) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), arrayOf()),
            value.source
        )
        // index is written unconditionally, even when it is 0, because deserialize demands it.
        compositeEncoder.encodeIntElement(descriptor, 1, value.index)
        compositeEncoder.endStructure(descriptor)
    }
}
