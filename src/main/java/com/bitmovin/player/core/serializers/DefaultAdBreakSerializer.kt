/*
 * Converts DefaultAdBreak to and from a four-element structure in which every element is required.
 * deserialize records each element it reads as one bit in a mask. After the structure closes, it
 * checks that all four bits are set before building the break, and throws a missing-field error
 * naming whatever is absent. serialize always writes all four elements, so its output passes that
 * check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.core.ad.DefaultAdBreak
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DefaultAdBreakSerializer : KSerializer<DefaultAdBreak> {
    /**
     * No element is marked optional. replaceContentDuration must therefore be present even though
     * its value may be null.
     */
    override val descriptor =
        buildClassSerialDescriptor("com.bitmovin.player.advertising.data.DefaultAdBreak") {
            element<String>("id")
            element<Double>("scheduleTime")
            element<List<Ad>>("ads")
            element<Double?>("replaceContentDuration")
        }

    /**
     * State lives outside the decodeStructure lambda because the completeness check and
     * construction run after the structure has ended.
     */
    override fun deserialize(decoder: Decoder): DefaultAdBreak {
        var id: String? = null
        var scheduleTime = 0.0
        var ads: List<Ad>? = null
        var replaceContentDuration: Double? = null
        // Bit n is set once element n has been read
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            // In sequential mode the format supplies every element in order, so all four bits (1 +
            // 2 + 4 + 8 = 15) are set at once.
            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                scheduleTime = decodeDoubleElement(descriptor, 1)
                // Ads are read polymorphically, so each entry must carry type information the
                // format's serializers module can resolve to a concrete Ad.
                ads = decodeSerializableElement(descriptor, 2, ListSerializer(PolymorphicSerializer(Ad::class)), null)
                replaceContentDuration = decodeNullableSerializableElement(descriptor, 3, Double.serializer(), null)
                seenElements = 15
            } else {
                while (true) {
                    // Each branch sets its own bit: id 1, scheduleTime 2, ads 4,
                    // replaceContentDuration 8. An unknown index aborts with
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            id = decodeStringElement(descriptor, 0)
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            scheduleTime = decodeDoubleElement(descriptor, 1)
                            seenElements = seenElements or 2
                        }
                        2 -> {
                            ads = decodeSerializableElement(
                                descriptor, 2, ListSerializer(PolymorphicSerializer(Ad::class)), ads
                            )
                            seenElements = seenElements or 4
                        }
                        3 -> {
                            replaceContentDuration = decodeNullableSerializableElement(
                                descriptor, 3, Double.serializer(), replaceContentDuration
                            )
                            seenElements = seenElements or 8
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Example: if only id and ads arrive, the mask is 1 | 4 = 5, and 5 and 15 gives 5, not 15.
        // throwMissingFieldException then reports scheduleTime and replaceContentDuration as
        // missing.
        if ((seenElements and 15) != 15) {
            throwMissingFieldException(seenElements, 15, descriptor)
        }

        // When the check passes, bits 1 and 4 prove that id and ads were each assigned by a decode
        // call.
        return DefaultAdBreak(id!!, scheduleTime, ads!!, replaceContentDuration)
    }

    /**
     * All elements are written unconditionally, including a null replaceContentDuration, because
     * deserialize requires all four.
     */
    override fun serialize(encoder: Encoder, value: DefaultAdBreak) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeDoubleElement(descriptor, 1, value.scheduleTime)
            encodeSerializableElement(descriptor, 2, ListSerializer(PolymorphicSerializer(Ad::class)), value.ads)
            encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.replaceContentDuration)
        }
    }
}
