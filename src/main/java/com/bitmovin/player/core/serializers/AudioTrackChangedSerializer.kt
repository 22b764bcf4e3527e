/*
 * Converts SourceEvent.AudioTrackChanged to and from a two-element structure holding the previous
 * and the new AudioTrack under the serial names sourceAudio and targetAudio. Both elements go
 * through one contextual AudioTrack serializer. Decoding tracks the elements it has read in a
 * bitmask and requires both to be present, although either may be null. Encoding always writes
 * both, so its output meets that requirement.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AudioTrackChangedSerializer : KSerializer<SourceEvent.AudioTrackChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged") {
            element("sourceAudio", ContextualSerializer(AudioTrack::class).descriptor, isOptional = false)
            element("targetAudio", ContextualSerializer(AudioTrack::class).descriptor, isOptional = false)
        }

    /**
     * The fallback is null, so an AudioTrack serializer must be registered in the serializers
     * module; otherwise the contextual lookup throws.
     */
    private val audioTrackSerializer = ContextualSerializer(AudioTrack::class, null, emptyArray())

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackChanged {
        // Index 0 (sourceAudio) fills oldAudioTrack and index 1 (targetAudio) fills newAudioTrack;
        // the Kotlin names differ from the serial names.
        var oldAudioTrack: AudioTrack? = null
        var newAudioTrack: AudioTrack? = null
        // Bits of the elements read so far
        var seen = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // Nullable decoding lets an explicit null stand for no track. seen = 3 marks both
                // bits as read.
                oldAudioTrack = decodeNullableSerializableElement(descriptor, 0, audioTrackSerializer)
                newAudioTrack = decodeNullableSerializableElement(descriptor, 1, audioTrackSerializer)
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // A repeated sourceAudio key gets the earlier track as its previous
                            // value and the later one replaces it.
                            oldAudioTrack = decodeNullableSerializableElement(descriptor, index, audioTrackSerializer, oldAudioTrack)
                            seen = seen or 1
                        }
                        1 -> {
                            newAudioTrack = decodeNullableSerializableElement(descriptor, index, audioTrackSerializer, newAudioTrack)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Both bits are required even though the values may be null. For example, input with only
        // sourceAudio gives seen = 1, and 1 and 3 = 1, so a missing-field exception for
        // targetAudio is thrown.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return SourceEvent.AudioTrackChanged(oldAudioTrack, newAudioTrack)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackChanged) {
        encoder.encodeStructure(descriptor) {
            // Null tracks are still written as explicit nulls, so the required-element check
            // passes when the output is read back.
            encodeNullableSerializableElement(descriptor, 0, audioTrackSerializer, value.oldAudioTrack)
            encodeNullableSerializableElement(descriptor, 1, audioTrackSerializer, value.newAudioTrack)
        }
    }
}
