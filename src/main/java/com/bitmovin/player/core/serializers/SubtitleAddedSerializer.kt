/*
 * Encodes and decodes the subtitle-added source event by hand, as a structure with one field,
 * subtitle, that holds the event's subtitle track. The track goes through a contextual serializer,
 * so the format's serializers module must provide one for SubtitleTrack, or encoding and decoding
 * fail. Decoding works with both sequential and keyed formats and rejects any element index other
 * than 0. The file-level suppressions and opt-ins allow use of the internal descriptor class and
 * the missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SubtitleAddedSerializer : KSerializer<SourceEvent.SubtitleAdded> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleAdded",
        null,
        1,
    ).apply {
        // Passing false makes subtitle a required element.
        addElement("subtitle", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleAdded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ContextualSerializer(SubtitleTrack::class), value.subtitleTrack)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleAdded {
        var track: SubtitleTrack? = null
        // Bit mask of decoded elements; bit 1 records that the subtitle track was read.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // A sequential decoder supplies every element in order, so the track is read once
            // without asking for indices.
            if (decodeSequentially()) {
                track = decodeSerializableElement(descriptor, 0, ContextualSerializer(SubtitleTrack::class), null)
                seen = 1
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            track = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(SubtitleTrack::class),
                                track,
                            )
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // If the subtitle key never appears, seen stays 0, and 0 and 1 gives 0, so a missing-field
        // exception is thrown before track!! can run.
        if (seen and 1 != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return SourceEvent.SubtitleAdded(track!!)
    }
}
