/*
 * Converts the MetadataParsed source event to and from a structure of two required elements. The
 * first is metadata, read and written by the serializer the serializers module registers for
 * Metadata; the second is type, a plain string. Both are always encoded in that order. Decoding
 * records each element it finds as a bit in a mask, so the two may arrive in any order, and the
 * event is built only after a check that both bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object MetadataParsedSerializer : KSerializer<SourceEvent.MetadataParsed> {
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.MetadataParsed", null, 2, "metadata", false
    ).apply {
        // Index 1 is type, matching the indices used by encodeStringElement and
        // decodeStringElement below.
        addElement("type", false)
    }

    override fun serialize(encoder: Encoder, value: com.bitmovin.player.api.event.SourceEvent.MetadataParsed) =
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ContextualSerializer(Metadata::class, null, arrayOf()), value.metadata)
            encodeStringElement(descriptor, 1, value.type)
        }

    override fun deserialize(decoder: Decoder): com.bitmovin.player.api.event.SourceEvent.MetadataParsed {
        // Bit mask of the elements that were decoded
        var mask: Int = 0
        var metadata: com.bitmovin.player.api.metadata.Metadata? = null
        var type: String? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                metadata = decodeSerializableElement(descriptor, 0, ContextualSerializer(Metadata::class, null, arrayOf()), null)
                type = decodeStringElement(descriptor, 1)
                mask = 0b11
            } else {
                while (true) {
                    when (val index: kotlin.Int = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            metadata = decodeSerializableElement(descriptor, 0, ContextualSerializer(Metadata::class, null, arrayOf()), metadata)
                            mask = mask or 0x1
                        }

                        1 -> {
                            // Unlike the metadata branch, no previous value is passed here, so a
                            // repeated type key simply overwrites the earlier string.
                            type = decodeStringElement(descriptor, 1)
                            mask = mask or 0x2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: a structure holding only metadata leaves mask at 0b01, and 0b01 and 0b11 gives
        // 0b01, not 0b11, so a missing-field error for type is thrown.
        if (0b11 != (mask and 0b11)) throwMissingFieldException(mask, 0b11, descriptor)
        // Both non-null assertions rest on the mask check just above.
        return com.bitmovin.player.api.event.SourceEvent.MetadataParsed(metadata!!, type!!)
    }
}
