/*
 * Converts PlayerEvent.Seek to and from a structure with two SeekPosition elements, from at index
 * 0 and to at index 1. Neither element has a built-in serializer here. Each is resolved through
 * ContextualSerializer, which looks SeekPosition up in the encoder's or decoder's serializers
 * module at runtime. deserialize reads both elements in order or loops over reported indices,
 * tracking them with bits 0x1 and 0x2. It requires both bits before it calls the constructor with
 * the non-null values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SeekSerializer : KSerializer<PlayerEvent.Seek> {
    /**
     * The descriptor is created with a count of 2 and first element "from". "to" is appended as
     * index 1.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Seek",
        null,
        2,
        "from",
        false,
    ).also {
        it.addElement(name = "to")
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Seek) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The fallback is null, so encoding fails if the serializers module has no SeekPosition
        // entry. The same lookup is repeated for "to".
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(SeekPosition::class, null, emptyArray()),
            value.from,
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            ContextualSerializer(SeekPosition::class, null, emptyArray()),
            value.to,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Seek {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var _from: SeekPosition? = null
        var _to: SeekPosition? = null
        // Bit 0x1 marks from and bit 0x2 marks to.
        var _flags = 0
        if (compositeDecoder.decodeSequentially()) {
            _from = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SeekPosition::class, null, emptyArray()),
                null,
            )
            _to = compositeDecoder.decodeSerializableElement(
                descriptor,
                1,
                ContextualSerializer(SeekPosition::class, null, emptyArray()),
                null,
            )
            // Both bits are set together, only after both reads return. If either read throws, the
            // exception leaves the method before the mask is checked.
            _flags = _flags or 0x3
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The earlier _from is passed as the previous value, so a repeated from
                        // element is handed to the contextual serializer along with what was
                        // already decoded.
                        _from = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(SeekPosition::class, null, emptyArray()), _from,
                        )
                        _flags = _flags or 0x1
                    }
                    1 -> {
                        _to = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(SeekPosition::class, null, emptyArray()), _to,
                        )
                        _flags = _flags or 0x2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // If only to arrives, _flags is 0x2, and 0x2 and 0x3 is 0x2, which is not 0x3, so this
        // throws and the !! below is never reached for a missing from.
        if (0x3 != (_flags and 0x3)) throwMissingFieldException(_flags, 0x3, descriptor)

        // Both !! operators run only after the mask check, so they depend on decoded values being
        // non-null.
        return PlayerEvent.Seek(_from!!, _to!!)
    }
}
