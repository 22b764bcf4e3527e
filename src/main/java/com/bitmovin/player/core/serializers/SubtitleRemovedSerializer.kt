/*
 * Converts a SubtitleRemoved event to and from a structure holding a single SubtitleTrack element
 * at index 0. The track is handled by a ContextualSerializer, so its actual serializer comes from
 * the format's SerializersModule at runtime. With no fallback given, encoding or decoding fails if
 * no SubtitleTrack serializer is registered there. Decoding is either sequential, or driven by a
 * loop whose bitmask makes sure the track was seen.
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

internal object SubtitleRemovedSerializer : KSerializer<SourceEvent.SubtitleRemoved> {
    /**
     * Both encode and decode refer only to index 0, so this descriptor must expose the subtitle
     * track as its first element.
     */
    override val descriptor: SerialDescriptor = PlayerHelpers.createElement(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleRemoved",
        null,
        1,
        "subtitle",
        false,
    )

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleRemoved {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        if (compositeDecoder.decodeSequentially()) {
            // The contextual lookup happens on each call, so the module attached to the decoder
            // decides how the track is read.
            val subtitleTrack = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                null,
            )
            compositeDecoder.endStructure(descriptor)
            return SourceEvent.SubtitleRemoved(subtitleTrack)
        } else {
            // Each bit of seen0 marks an element that has been decoded
            var seen0 = 0
            var some0: SubtitleTrack? = null
            while (true) {
                when (val status = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        // Passing the current some0 lets a repeated "subtitle" key build on the
                        // earlier value.
                        some0 = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                            some0,
                        )
                        seen0 = seen0 or 1
                    }
                    -1 -> break
                    else -> {
                        throw UnknownFieldException(status)
                    }
                }
            }
            compositeDecoder.endStructure(descriptor)
            // seen0 and 1 isolates the bit for index 0; input without the track leaves seen0 = 0,
            // and 1 ≠ 0 triggers the missing-field exception.
            if (1 != seen0 and 1) {
                throwMissingFieldException(seen0, 0x1, descriptor)
            }

            // The mask check ensures some0 was assigned, so !! only narrows the type here.
            return SourceEvent.SubtitleRemoved(some0!!)
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleRemoved) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The same contextual serializer is used here as in deserialize, so the registered
        // SubtitleTrack serializer handles both directions.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
            value.subtitleTrack,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
