/*
 * Reads and writes the audio-tracks-changed source event as a two-element structure, with the old
 * track list at index 0 and the new one at index 1. Both lists are required: decoding tracks the
 * elements it sees in a bit mask and throws if either is absent, while encoding always writes
 * both. Each track inside a list goes through a contextual serializer, so the serializers module
 * of the encoder or decoder in use supplies the actual AudioTrack serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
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

internal object AudioTracksChangedSerializer : KSerializer<SourceEvent.AudioTracksChanged> {
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTracksChanged",
        null,
        2,
        "oldAudioTracks",
        false,
    )
        .apply {
            addElement("newAudioTracks")
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTracksChanged) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTracksChanged {
        var bitMask = 0b0

        // These are nullable only until decoding finishes, and the mask check below makes sure
        // both are set before they are unwrapped.
        var oldAudioTracks: List<AudioTrack>? = null
        var newAudioTracks: List<AudioTrack>? = null

        decoder.beginStructure(AudioTracksChangedSerializer.descriptor).run {
            if (decodeSequentially()) { // sequential decoding protocol
                // The contextual serializer has no fallback and no type-argument serializers, so
                // decoding fails unless the format's module registers one for AudioTrack.
                oldAudioTracks = decodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())), null)
                newAudioTracks = decodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())), null)
                bitMask = 0b11
            } else {
                while (true) {
                    when (val index = decodeElementIndex(AudioTracksChangedSerializer.descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // If index 0 arrives twice, the later list is kept, and the earlier
                            // one is passed in as the previous value.
                            oldAudioTracks = decodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())), oldAudioTracks)
                            bitMask = bitMask or 0b1
                        }
                        1 -> {
                            newAudioTracks = decodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())), newAudioTracks)
                            bitMask = bitMask or 0b10
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(AudioTracksChangedSerializer.descriptor)

            // Example: input with only newAudioTracks gives mask 0b10, which fails the 0b11 test,
            // so this throws here rather than at the !! below.
            if (bitMask and 0b11 != 0b11) {
                throwMissingFieldException(
                    bitMask,
                    0b11,
                    descriptor,
                )
            }

            return SourceEvent.AudioTracksChanged(
                oldAudioTracks = oldAudioTracks!!,
                newAudioTracks = newAudioTracks!!,
            )
        }
    }

    private fun encode(encoder: Encoder, value: SourceEvent.AudioTracksChanged) {
        encoder.beginStructure(descriptor).run {
            // Both lists are written in index order with the same element serializer deserialize
            // uses, and neither is ever skipped as a default.
            encodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())), value.oldAudioTracks)
            encodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioTrack::class, null, emptyArray())), value.newAudioTracks)
            endStructure(descriptor)
        }
    }
}
