/*
 * Converts PlayerEvent.PlaylistTransition to and from a structure with two required Source
 * elements, "from" at index 0 and "to" at index 1. "from" goes through a polymorphic serializer
 * for Source, which needs the concrete Source subclasses registered in the serializers module.
 * "to" goes through a contextual serializer that uses a module-registered Source serializer if
 * there is one, and otherwise falls back to the same polymorphic serializer. deserialize records
 * each element in a bit mask and fails unless both bits are set. serialize writes both elements
 * with the matching serializers, so each index is read the way it was written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.serialization.DescriptorFactory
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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PlaylistTransitionSerializer : KSerializer<PlayerEvent.PlaylistTransition> {
    /**
     * Indices follow this order: "from" is 0 and "to" is 1. Both flags are false because neither
     * element has a default.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition",
        null,
        2,
        "from",
        false,
    ).apply {
        addElement("to", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.PlaylistTransition {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Both values stay null until decoded. The mask, not nullness, decides whether they were
        // present.
        var from: Source? = null
        var to: Source? = null
        var mutability = 0
        // In sequential mode both elements are read in order, and each uses the same serializer as
        // in the index loop.
        if (compositeDecoder.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order
            from = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = PolymorphicSerializer(Source::class),
            )
            // The serializer for "to" must match the one serialize uses at index 1. A contextual
            // Source serializer registered in the module changes only this element, not "from".
            to = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = ContextualSerializer(
                    Source::class,
                    PolymorphicSerializer(Source::class),
                    emptyArray(),
                ),
            )
            // Both bits are set because sequential formats always supply both elements.
            mutability = 0b11
        } else {
            do {
                // Each index present sets its own bit, "from" as 0b1 and "to" as 0b10. An index
                // above 1 throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // previousValue passes any Source already decoded for this index, so a
                        // duplicate "from" key is handled by the deserializer.
                        from = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = PolymorphicSerializer(Source::class),
                            previousValue = from,
                        )
                        mutability = mutability or 0b1
                    }
                    1 -> {
                        // As in sequential mode, "to" is resolved contextually with the
                        // polymorphic fallback.
                        to = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = ContextualSerializer(
                                Source::class,
                                PolymorphicSerializer(Source::class),
                                emptyArray(),
                            ),
                            previousValue = to,
                        )
                        mutability = mutability or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            } while (true)
        }
        compositeDecoder.endStructure(descriptor)

        // Both elements are required. For example, input with only "from" gives mask 0b01, which
        // differs from 0b11, so the error reports "to" as missing.
        if ((mutability and 0b11) != 0b11) {
            throwMissingFieldException(mutability, 0b11, descriptor)
        }

        // After the check, both values were produced by non-nullable deserializers, so !! only
        // narrows their types.
        return PlayerEvent.PlaylistTransition(
            from = from!!,
            to = to!!,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.PlaylistTransition) {
        encoder.encodeStructure(descriptor) {
            // Polymorphic encoding writes the concrete Source type along with its value, which the
            // polymorphic decoder in deserialize needs to choose the subclass.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = PolymorphicSerializer(Source::class),
                value = value.from,
            )
            // The same contextual serializer with the polymorphic fallback is used for "to",
            // keeping it symmetric with deserialize.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = ContextualSerializer(
                    Source::class,
                    PolymorphicSerializer(Source::class),
                    emptyArray(),
                ),
                value = value.to,
            )
        }
    }
}
