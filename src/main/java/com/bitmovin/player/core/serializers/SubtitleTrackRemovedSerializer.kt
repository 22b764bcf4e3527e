/*
 * Converts SourceEvent.SubtitleTrackRemoved to and from a structure with one required element,
 * "subtitle", which holds the removed SubtitleTrack. The track is handled by a
 * ContextualSerializer, so its concrete serializer is looked up in the format's serializers module
 * at run time and must be registered there. deserialize reads the element sequentially or by
 * index, sets bit 1 in a mask when the element appears, and throws if it never did.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SubtitleTrackRemovedSerializer : KSerializer<SourceEvent.SubtitleTrackRemoved> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackRemoved",
        null,
        1,
    ).apply {
        addElement("subtitle", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackRemoved {
        var subtitleTrack: SubtitleTrack? = null
        // Bit mask of the elements that were read
        val decodedElements = decoder.decodeStructure(descriptor) {
            var decoded = 0
            if (decodeSequentially()) {
                // A ContextualSerializer with a null fallback and no type arguments depends
                // entirely on the module registration, and decoding fails without one.
                subtitleTrack = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                )
                decoded = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The earlier track is passed in so that a repeated key is decoded
                            // with it as the previous value.
                            subtitleTrack = decodeSerializableElement(
                                descriptor,
                                index,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                subtitleTrack,
                            )
                            decoded = decoded or 1
                        }

                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            decoded
        }
        // Example: an empty structure leaves decoded at 0, and 0 and 1 is 0, so "subtitle" is
        // reported missing.
        if (1 != (decodedElements and 1)) {
            throwMissingFieldException(decodedElements, 1, descriptor)
        }
        // requireNotNull turns the nullable local into a non-null argument, and it throws
        // IllegalArgumentException if the decoded track was null.
        return SourceEvent.SubtitleTrackRemoved(
            subtitleTrack = requireNotNull(subtitleTrack),
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackRemoved) =
        encoder.encodeStructure(descriptor) {
            // Index 0 is the only element, so the encoder writes just the track, using the same
            // contextual lookup that the read path uses.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.subtitleTrack,
            )
        }
}
