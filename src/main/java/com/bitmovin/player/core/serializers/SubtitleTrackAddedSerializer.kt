/*
 * Converts SourceEvent.SubtitleTrackAdded to and from a structure with one required element, the
 * subtitle track. Its serializer is resolved contextually from the format's serializers module.
 * Reading records in a one-bit mask whether the element was seen and rejects input without it.
 * Writing always emits it.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SubtitleTrackAddedSerializer : KSerializer<SourceEvent.SubtitleTrackAdded> {
    /**
     * The element name "subtitle" is the key in the encoded form, while the event exposes the
     * value as subtitleTrack.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded") {
            element("subtitle", ContextualSerializer(SubtitleTrack::class).descriptor)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackAdded {
        var subtitleTrack: SubtitleTrack? = null
        // Bit mask of the elements that were decoded
        var seenElements = 0
        decoder.decodeStructure(descriptor) {
            // A sequential format delivers the single element directly, so the mask is set to 1
            // without a loop.
            if (decodeSequentially()) {
                subtitleTrack = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(SubtitleTrack::class),
                )
                seenElements = 1
            } else {
                while (true) {
                    // A repeated index 0 replaces the earlier track, which is passed as the
                    // previous value so a format may merge into it.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            subtitleTrack = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(SubtitleTrack::class),
                                subtitleTrack,
                            )
                            seenElements = seenElements or 1
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: an empty structure leaves the mask at 0, so the missing-field exception reports
        // "subtitle"; the !! below relies on this check having passed.
        if ((seenElements and 1) != 1) {
            throwMissingFieldException(seenElements, 1, descriptor)
        }
        return SourceEvent.SubtitleTrackAdded(subtitleTrack!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackAdded) {
        encoder.encodeStructure(descriptor) {
            // Always encoded, because the element is not optional and has no default to skip.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class),
                value.subtitleTrack,
            )
        }
    }
}
