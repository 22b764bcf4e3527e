/*
 * Converts AdTag to and from a two-element structure, url then type, through
 * kotlinx.serialization. On read, each element goes into a nullable local and its index is
 * recorded in a bit mask. The AdTag is built only once both bits are set. On write, both elements
 * are emitted in descriptor order. Indices 0 and 1 in the descriptor, the decode branches and the
 * encode calls must stay aligned, because mask values 1 and 2 are tied to those positions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
internal object AdTagSerializer : KSerializer<AdTag> {
    /**
     * The serial name and element order fix the layout; neither element is optional, so both are
     * always written and both are required on read.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.advertising.AdTag") {
            element<String>("url")
            element<AdTagType>("type")
        }

    @Suppress("DEPRECATION")
    override fun deserialize(decoder: Decoder): AdTag {
        var url: String? = null
        var type: AdTagType? = null
        // Bit mask of the elements that were decoded
        var seenElements = 0
        decoder.decodeStructure(descriptor) {
            // A sequential format promises every element in index order, so no index loop runs and
            // the mask is set to 3 directly.
            if (decodeSequentially()) {
                url = decodeStringElement(descriptor, 0)
                type = decodeSerializableElement(
                    descriptor,
                    1,
                    serializer<AdTagType>(),
                )
                seenElements = 3
            } else {
                while (true) {
                    // Elements may arrive in any order; a repeated index overwrites the earlier
                    // value.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            url = decodeStringElement(descriptor, 0)
                            seenElements = seenElements or 1
                        }

                        1 -> {
                            // The current type is passed as the previous value so a format that
                            // supports merging can update it.
                            type = decodeSerializableElement(
                                descriptor,
                                1,
                                serializer<AdTagType>(),
                                type,
                            )
                            seenElements = seenElements or 2
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with only url leaves the mask at 1, and 1 and 3 is 1, not 3, so the
        // exception reports the absent type element; the !! assertions below rely on this check.
        if ((seenElements and 3) != 3) {
            throwMissingFieldException(seenElements, 3, descriptor)
        }
        return AdTag(
            url = url!!,
            type = type!!,
        )
    }

    override fun serialize(encoder: Encoder, value: AdTag) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.url)
            encodeSerializableElement(descriptor, 1, serializer<AdTagType>(), value.type)
        }
    }
}
