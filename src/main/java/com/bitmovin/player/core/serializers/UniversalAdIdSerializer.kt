/*
 * Converts a VAST UniversalAdId to and from a two-element structure of idRegistry and value, both
 * nullable strings. Decoding follows the usual pattern: it reads elements in order when the format
 * allows, and otherwise loops over element indices while recording each one as a bit. It then
 * throws if either element was never seen. Encoding always writes both elements, including nulls,
 * so its own output passes that check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.UniversalAdId
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object UniversalAdIdSerializer : KSerializer<UniversalAdId> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.advertising.vast.UniversalAdId") {
            // Nullable but not optional: each element must be present in the input, though its
            // value may be null.
            element("idRegistry", String.serializer().nullable.descriptor, isOptional = false)
            element("value", String.serializer().nullable.descriptor, isOptional = false)
        }

    override fun deserialize(decoder: Decoder): UniversalAdId {
        var idRegistry: String? = null
        var value: String? = null
        // Bits of the elements read so far
        var seen = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // In sequential mode both elements are read in descriptor order, and seen = 3
                // marks both as read.
                idRegistry = decodeNullableSerializableElement(descriptor, 0, String.serializer())
                value = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // When idRegistry repeats, the later value replaces the earlier one.
                            idRegistry = decodeNullableSerializableElement(descriptor, index, String.serializer(), idRegistry)
                            seen = seen or 1
                        }
                        1 -> {
                            value = decodeNullableSerializableElement(descriptor, index, String.serializer(), value)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // For example, input with only value gives seen = 2, and 2 and 3 = 2, so a missing-field
        // exception for idRegistry is thrown.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return UniversalAdId(idRegistry, value)
    }

    override fun serialize(encoder: Encoder, value: UniversalAdId) {
        encoder.encodeStructure(descriptor) {
            // Explicit nulls are written so that both required elements exist when the output is
            // decoded again.
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.idRegistry)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.value)
        }
    }
}
