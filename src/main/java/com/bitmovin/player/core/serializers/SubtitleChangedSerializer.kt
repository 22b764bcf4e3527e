/*
 * Converts a SubtitleChanged event to and from a structure with two nullable subtitle tracks: the
 * old one under the serial name sourceSubtitle and the new one under targetSubtitle. Each track
 * goes through a ContextualSerializer, so the actual SubtitleTrack serializer comes from the
 * format's serializers module at run time. Decoding records in a bitmask which keys arrived and
 * fails if either is absent, while an explicit null for either track is accepted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

internal object SubtitleChangedSerializer : KSerializer<SourceEvent.SubtitleChanged> {
    /**
     * Index 0 is sourceSubtitle and index 1 is targetSubtitle; every decode and encode call below
     * uses those indices, so the order here must not change.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleChanged", null, 2, "sourceSubtitle", false).apply {
        addElement("targetSubtitle", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleChanged {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 records sourceSubtitle and bit 2 records targetSubtitle.
        var bits = 0
        var oldSubtitle: SubtitleTrack? = null
        var newSubtitle: SubtitleTrack? = null
        if (compositeDecoder.decodeSequentially()) {
            // No fallback serializer is passed, so a non-null track can only be handled if the
            // serializers module registers a contextual serializer for SubtitleTrack.
            oldSubtitle = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(SubtitleTrack::class, null, arrayOf<KSerializer<*>>()), null)
            newSubtitle = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ContextualSerializer(SubtitleTrack::class, null, arrayOf<KSerializer<*>>()), null)
            bits = 3
        } else {
            loop@while (true) {
                val idx = compositeDecoder.decodeElementIndex(descriptor)
                when (idx) {
                    -1 -> break@loop
                    0 -> {
                        oldSubtitle = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(SubtitleTrack::class, null, arrayOf<KSerializer<*>>()), oldSubtitle)
                        bits = bits or 1
                    }
                    1 -> {
                        newSubtitle = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ContextualSerializer(SubtitleTrack::class, null, arrayOf<KSerializer<*>>()), newSubtitle)
                        bits = bits or 2
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, input with only targetSubtitle leaves bits at 2; 2 and 3 gives 2, so the
        // missing sourceSubtitle is reported.
        if (3 != (bits and 3)) {
            throwMissingFieldException(bits, 3, descriptor)
        }

        return SourceEvent.SubtitleChanged(oldSubtitle, newSubtitle)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleChanged) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // The old track is written first, at index 0, then the new one, keeping the serial names'
        // order that deserialize relies on in sequential mode.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(SubtitleTrack::class, null, arrayOf<KSerializer<*>>()), value.oldSubtitleTrack)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, ContextualSerializer(SubtitleTrack::class, null, arrayOf<KSerializer<*>>()), value.newSubtitleTrack)
        compositeEncoder.endStructure(descriptor)
    }
}
