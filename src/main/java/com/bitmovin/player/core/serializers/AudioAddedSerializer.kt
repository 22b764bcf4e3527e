/*
 * Converts a SourceEvent.AudioAdded to and from a two-element structure holding the audio track
 * and a Double time. The track has no fixed serializer here: it goes through ContextualSerializer,
 * which looks one up in the format's SerializersModule at run time, so a format without a
 * registered AudioTrack serializer fails on both paths. Decoding fills local variables and a bit
 * mask, checks the mask, then builds the event; serialize writes the elements at the same indexes
 * the descriptor declares.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioAddedSerializer : KSerializer<SourceEvent.AudioAdded> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        SourceEvent.AudioAdded::class.qualifiedName!!
    ) {
        // Declaration order sets indexes 0 for track and 1 for time, which deserialize matches on
        // and serialize writes, so reordering here means updating both methods.
        element("track", ContextualSerializer(AudioTrack::class, null, emptyArray()).descriptor)
        element<Double>("time")
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioAdded {
        var audioTrack: AudioTrack? = null
        var time = 0.0
        // Bit mask of the elements that were decoded
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            // A sequential decoder delivers every element in descriptor order, so both are read
            // directly and the mask is set to 3 (bits 0 and 1) without checking.
            if (decodeSequentially()) {
                audioTrack = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(AudioTrack::class, null, emptyArray()),
                    null
                )
                time = decodeDoubleElement(descriptor, 1)
                seenElements = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The value decoded so far is passed as previousValue, which the
                            // decoder may use when the track key appears more than once.
                            audioTrack = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                                audioTrack
                            )
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            time = decodeDoubleElement(descriptor, 1)
                            seenElements = seenElements or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input holding only time leaves the mask at 2; 2 and 3 is 2, not 3, so a
        // MissingFieldException naming track is thrown. This check is what lets the !! below hold.
        if (seenElements and 3 != 3) {
            throwMissingFieldException(seenElements, 3, descriptor)
        }

        return SourceEvent.AudioAdded(
            audioTrack = audioTrack!!,
            time = time
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SourceEvent.AudioAdded
    ) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AudioTrack::class, null, emptyArray()),
            value.audioTrack
        )
        encodeDoubleElement(descriptor, 1, value.time)
    }
}
