/*
 * Converts SourceEvent.AudioTrackAdded to and from a structure with one required element, "track",
 * which holds the event's audio track. Both directions resolve AudioTrack through a contextual
 * serializer with no fallback, so the serializers module in use must register one for AudioTrack.
 * deserialize reads the element either in order or by index and records it in a bit mask. It then
 * fails with a missing-field error if that bit is unset. serialize writes the same element at
 * index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.core.serialization.DescriptorFactory
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AudioTrackAddedSerializer : KSerializer<SourceEvent.AudioTrackAdded> {
    /**
     * The element order here fixes the indices used below: "track" is index 0. The false flag
     * matches the fact that deserialize has no default for it.
     */
    override val descriptor: SerialDescriptor = DescriptorFactory.createDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded",
        null,
        1,
        "track",
        false,
    )

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackAdded {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var track: AudioTrack? = null
        // Bit mask of decoded elements, where bit 0 is set once track has been read.
        var mutability = 0
        // When the format reports sequential decoding, the index loop is skipped and index 0 is
        // read directly.
        if (compositeDecoder.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order
            track = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = ContextualSerializer(AudioTrack::class, null, emptyArray()),
            )
            mutability = 0b1
        } else {
            do {
                // decodeElementIndex returns the index of the next element present in the input,
                // or DECODE_DONE when none remain. Any other index is rejected as unknown.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // previousValue hands any track already read to the deserializer, so a
                        // repeated "track" key is decided there rather than silently ignored here.
                        track = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            previousValue = track,
                        )
                        mutability = mutability or 0b1
                    }
                    else -> throw UnknownFieldException(index)
                }
            } while (true)
        }
        // endStructure closes the structure before validation, so a missing-field error is raised
        // only after the input has been fully consumed.
        compositeDecoder.endStructure(descriptor)

        // track has no default, so an input without it ends here. throwMissingFieldException
        // compares the mask against the required bits 0b1 to name the absent element.
        if ((mutability and 0b1) != 0b1) {
            throwMissingFieldException(mutability, 0b1, descriptor)
        }

        // After the mask check, track has been assigned by a non-nullable deserializer, so !! only
        // narrows the type.
        return SourceEvent.AudioTrackAdded(track!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackAdded) {
        // encodeStructure opens the structure, runs the block and closes it, mirroring
        // beginStructure and endStructure in deserialize.
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value = value.audioTrack,
            )
        }
    }
}
