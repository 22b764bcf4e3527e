/*
 * Converts PlayerEvent.AdStarted to and from kotlinx.serialization structures by hand, mapping its
 * eight properties to element indices 0 through 7. The descriptor fixes those indices, and
 * deserialize and serialize address elements by the same numbers, so reordering one place means
 * reordering all of them. Decoding reads either an ordered sequence or keyed elements in any
 * order. It records each index in a bitmask and rejects input that lacks any of the first seven
 * elements. clientType and ad are looked up contextually first, falling back to the built-in
 * AdSourceType serializer and a polymorphic Ad serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object AdStartedSerializer : KSerializer<PlayerEvent.AdStarted> {
    /**
     * Element order here is the index contract used by deserialize and serialize: clientType is 0
     * and ad is 7. Only ad is marked optional, which matches the 127 mask that deserialize checks.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdStarted") {
        // The ContextualSerializer first asks the format's SerializersModule for an AdSourceType
        // serializer and uses the nullable built-in one only when none is registered. The cast
        // just lets the nullable serializer stand where a non-null type is expected.
        element(
            "clientType",
            ContextualSerializer(
                AdSourceType::class,
                AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                emptyArray(),
            ).descriptor,
        )
        element<String?>("clickThroughUrl")
        element<Int>("indexInQueue")
        element<Double>("duration")
        element<Double>("timeOffset")
        element<String?>("position")
        element<Double>("skipOffset")
        // ad is resolved polymorphically unless the module registers a contextual Ad serializer,
        // so the concrete Ad subclass must be known to the module in either direction. Because the
        // element is optional, it may be absent from input, and ad then stays null.
        element(
            "ad",
            ContextualSerializer(
                Ad::class,
                PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                emptyArray(),
            ).descriptor,
            isOptional = true,
        )
    }

    /**
     * Reads the elements into locals seeded with null or zero and builds the event only after the
     * bitmask shows every required element was present, so a zero seed is never passed on in place
     * of a missing value.
     */
    override fun deserialize(decoder: Decoder): PlayerEvent.AdStarted {
        return decoder.decodeStructure(descriptor) {
            var clientType: AdSourceType? = null
            var clickThroughUrl: String? = null
            var indexInQueue = 0
            var duration = 0.0
            var timeOffset = 0.0
            var position: String? = null
            var skipOffset = 0.0
            var ad: Ad? = null
            // One bit per decoded element index
            var seen = 0

            // In sequential mode the decoder guarantees every element arrives in descriptor order,
            // so indices are read straight through without calling decodeElementIndex.
            if (decodeSequentially()) {
                clientType =
                    decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(
                            AdSourceType::class,
                            AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                            emptyArray(),
                        ),
                    )
                clickThroughUrl =
                    decodeNullableSerializableElement(descriptor, 1, String.serializer())
                indexInQueue = decodeIntElement(descriptor, 2)
                duration = decodeDoubleElement(descriptor, 3)
                timeOffset = decodeDoubleElement(descriptor, 4)
                position =
                    decodeNullableSerializableElement(descriptor, 5, String.serializer())
                skipOffset = decodeDoubleElement(descriptor, 6)
                ad =
                    decodeNullableSerializableElement(
                        descriptor,
                        7,
                        ContextualSerializer(
                            Ad::class,
                            PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                            emptyArray(),
                        ),
                    )
                // 255 sets all eight bits, because the sequential path has read every element,
                // including the optional ad.
                seen = 255
            } else {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // The current value is passed as previousValue, so if a key appears
                            // twice the second decode receives the first result, and the variable
                            // keeps whatever the last decode returns.
                            clientType = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(
                                    AdSourceType::class,
                                    AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                                    emptyArray(),
                                ),
                                clientType,
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            clickThroughUrl = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                clickThroughUrl,
                            )
                            seen = seen or 2
                        }
                        2 -> {
                            indexInQueue = decodeIntElement(descriptor, 2)
                            seen = seen or 4
                        }
                        3 -> {
                            duration = decodeDoubleElement(descriptor, 3)
                            seen = seen or 8
                        }
                        4 -> {
                            timeOffset = decodeDoubleElement(descriptor, 4)
                            seen = seen or 0x10
                        }
                        5 -> {
                            position = decodeNullableSerializableElement(
                                descriptor,
                                5,
                                String.serializer(),
                                position,
                            )
                            seen = seen or 0x20
                        }
                        6 -> {
                            skipOffset = decodeDoubleElement(descriptor, 6)
                            seen = seen or 0x40
                        }
                        7 -> {
                            ad = decodeNullableSerializableElement(
                                descriptor,
                                7,
                                ContextualSerializer(
                                    Ad::class,
                                    PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                                    emptyArray(),
                                ),
                                ad,
                            )
                            seen = seen or 0x80
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            // Every element except "ad" is required
            if ((seen and 127) != 127) {
                // Elements 0 to 6 map to bits 1 through 0x40, which sum to 127. For example, input
                // lacking skipOffset leaves seen at 63, or 191 with ad present; 191 and 127 is 63,
                // so this throws and names the missing element from the descriptor.
                throwMissingFieldException(seen, 127, descriptor)
            }
            // clientType and the nullable strings may still be null here, since a set bit only
            // means the key was present, not that its value was non-null.
            PlayerEvent.AdStarted(
                clientType = clientType,
                clickThroughUrl = clickThroughUrl,
                indexInQueue = indexInQueue,
                duration = duration,
                timeOffset = timeOffset,
                position = position,
                skipOffset = skipOffset,
                ad = ad,
            )
        }
    }

    /**
     * Writes elements in index order, and every element except ad is written even when null, so
     * nullable strings appear as explicit nulls in formats such as JSON.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.AdStarted) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(
                    AdSourceType::class,
                    AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                    emptyArray(),
                ),
                value.clientType,
            )
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clickThroughUrl)
            encodeIntElement(descriptor, 2, value.indexInQueue)
            encodeDoubleElement(descriptor, 3, value.duration)
            encodeDoubleElement(descriptor, 4, value.timeOffset)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.position)
            encodeDoubleElement(descriptor, 6, value.skipOffset)
            // ad is written when it is non-null or when the format asks for default values, as
            // Json does with encodeDefaults. Otherwise a null ad is left out, which decodes back
            // to null because the element is optional.
            if (shouldEncodeElementDefault(descriptor, 7) || value.ad != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    7,
                    ContextualSerializer(
                        Ad::class,
                        PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                        emptyArray(),
                    ),
                    value.ad,
                )
            }
        }
    }
}
