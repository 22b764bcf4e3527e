/*
 * Converts the audio quality change event to and from a two-element structure holding the previous
 * and the new AudioQuality, both nullable. Both deserialize and serialize look up the AudioQuality
 * serializer contextually with no fallback, so the format in use must have one registered in its
 * serializers module. Decoding takes either the sequential path or an index-driven loop. It sets
 * bit 1 for the old quality and bit 2 for the new one, and requires both bits before building the
 * event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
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

// AudioQuality is resolved through a contextual serializer
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioPlaybackQualityChangedSerializer : KSerializer<PlayerEvent.AudioPlaybackQualityChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AudioPlaybackQualityChanged",
        null,
        2,
    ).apply {
        // The serial name sourceQuality is element 0 and maps to oldAudioQuality, while
        // targetQuality below is element 1 for newAudioQuality. Renaming or reordering these must
        // be mirrored in both methods.
        addElement(
            "sourceQuality",
            false,
        )
        addElement(
            "targetQuality",
            false,
        )
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AudioPlaybackQualityChanged {
        var oldAudioQuality: AudioQuality? = null
        var newAudioQuality: AudioQuality? = null
        // Bit mask of the elements read so far
        var seenElements = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                oldAudioQuality = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(AudioQuality::class, null, emptyArray()),
                )
                newAudioQuality = decodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(AudioQuality::class, null, emptyArray()),
                )
                // Sequential decoding reads both elements, so both bits (1 or 2 = 3) are set at
                // once.
                seenElements = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The value read so far is handed over as the previous value, for the
                            // format to use if the element appears twice.
                            oldAudioQuality = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                                oldAudioQuality,
                            )
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            newAudioQuality = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                                newAudioQuality,
                            )
                            seenElements = seenElements or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with only sourceQuality gives mask 1, and 1 and 3 is 1, not 3, so a
        // missing-field error is thrown; with both present the mask is 3 and the check passes.
        if ((seenElements and 3) != 3) {
            throwMissingFieldException(seenElements, 3, descriptor)
        }

        return PlayerEvent.AudioPlaybackQualityChanged(
            oldAudioQuality,
            newAudioQuality,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.AudioPlaybackQualityChanged,
    ) = encoder.encodeStructure(descriptor) {
        // Both elements are always written, null or not, matching the required status they have
        // when decoded.
        encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), value.oldAudioQuality)
        encodeNullableSerializableElement(descriptor, 1, ContextualSerializer(AudioQuality::class, null, emptyArray()), value.newAudioQuality)
    }
}
