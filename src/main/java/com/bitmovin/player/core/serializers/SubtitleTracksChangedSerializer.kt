/*
 * Converts SourceEvent.SubtitleTracksChanged to and from a structure with two list elements,
 * oldSubtitleTracks at index 0 and newSubtitleTracks at index 1. Each list is handled by
 * ListSerializer wrapped around a contextual SubtitleTrack serializer. The serializers module
 * therefore has to provide SubtitleTrack, or both encoding and decoding fail. deserialize fills
 * the lists in order or through the index loop, sets bits 0x1 and 0x2, and requires both before
 * building the event. serialize writes the lists in the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SubtitleTracksChangedSerializer : KSerializer<SourceEvent.SubtitleTracksChanged> {
    /**
     * The descriptor is created with a count of 2 and first element "oldSubtitleTracks".
     * "newSubtitleTracks" is appended as index 1.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged",
        null,
        2,
        "oldSubtitleTracks",
        false,
    ).also {
        it.addElement(name = "newSubtitleTracks")
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTracksChanged) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each track in the list is written through the contextual lookup, and the list keeps its
        // order. An empty list is still written as an element, so it is not lost.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())),
            value.oldSubtitleTracks,
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())),
            value.newSubtitleTracks,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTracksChanged {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Both lists start as null, so an element that never arrived can be told apart from one
        // that arrived as an empty list.
        var _oldSubtitleTracks: List<SubtitleTrack>? = null
        var _newSubtitleTracks: List<SubtitleTrack>? = null
        // Bit 0x1 marks the old list and bit 0x2 marks the new list.
        var _flags = 0
        if (compositeDecoder.decodeSequentially()) {
            _oldSubtitleTracks = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())),
                null,
            )
            _newSubtitleTracks = compositeDecoder.decodeSerializableElement(
                descriptor,
                1,
                ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())),
                null,
            )
            // Both bits are set only after both lists are fully read.
            _flags = _flags or 0x3
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The earlier list is passed as the previous value. The list serializer
                        // builds on the previous content, so a repeated oldSubtitleTracks element
                        // extends the list instead of replacing it.
                        _oldSubtitleTracks = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())),
                            _oldSubtitleTracks,
                        )
                        _flags = _flags or 0x1
                    }
                    1 -> {
                        // The same merge rule applies to newSubtitleTracks when its index is
                        // reported more than once.
                        _newSubtitleTracks = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())),
                            _newSubtitleTracks,
                        )
                        _flags = _flags or 0x2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // If only the old list arrives, _flags is 0x1, and 0x1 and 0x3 is 0x1, which is not 0x3,
        // so decoding stops with a missing-field error for newSubtitleTracks.
        if (0x3 != (_flags and 0x3)) throwMissingFieldException(_flags, 0x3, descriptor)

        // The !! operators run only after the mask check has confirmed that both elements were
        // read.
        return SourceEvent.SubtitleTracksChanged(_oldSubtitleTracks!!, _newSubtitleTracks!!)
    }
}
