/*
 * Converts a SourceEvent.AudioTrackRemoved to and from a structure with one required element,
 * written under the key "track" while the event property is audioTrack. The AudioTrack value goes
 * through a ContextualSerializer, so the real serializer is looked up at run time in the encoder's
 * or decoder's serializers module. Without a registration for AudioTrack, both encoding and
 * decoding fail. Decoding records the elements it reads in a bit mask and throws when the track is
 * absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object AudioTrackRemovedSerializer : KSerializer<SourceEvent.AudioTrackRemoved> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTrackRemoved", null, 1).apply {
            addElement("track", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackRemoved) {
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.audioTrack,
            )
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackRemoved {
        var track: AudioTrack? = null
        // Bit mask of the element indices that were read
        var seen = 0

        decoder.beginStructure(descriptor).run {
            if (decodeSequentially()) {
                track = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(AudioTrack::class, null, emptyArray()),
                    null,
                )
                seen = 1
            } else {
                // Loops until the decoder reports DECODE_DONE. Any index other than 0 is treated
                // as an unknown field.
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            track = decodeSerializableElement(
                                descriptor,
                                i,
                                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                                track,
                            )
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }

            endStructure(descriptor)

            // With seen = 0, 0 and 1 gives 0, which is not 1. Input without "track" therefore ends
            // in a missing-field exception rather than a null track.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            // The wire key "track" maps back onto the audioTrack constructor parameter.
            return SourceEvent.AudioTrackRemoved(
                audioTrack = track as AudioTrack,
            )
        }
    }
}
