/*
 * Converts SourceEvent.AudioRemoved to and from a two-element structure: the audio track at index
 * 0 and the time as a double at index 1. The track has no fixed serializer and goes through a
 * ContextualSerializer, so the format's serializers module must supply one for AudioTrack.
 * serialize writes both elements in index order. deserialize reads them sequentially or by index,
 * tracks which arrived in a two-bit mask and throws unless both did.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AudioRemovedSerializer : KSerializer<SourceEvent.AudioRemoved> {
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioRemoved",
        null,
        2,
        "track",
        false,
    ).apply {
        // Appends time after track, so it takes index 1, the index both deserialize and serialize
        // use for it.
        addElement("time", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioRemoved {
        val dec = decoder.beginStructure(descriptor)
        var audioTrack: AudioTrack? = null
        var time = 0.0
        var seen1 = 0
        if (dec.decodeSequentially()) {
            // The ContextualSerializer is given null as its fallback, so the AudioTrack serializer
            // is looked up in the serializers module at the time of use.
            audioTrack =
                dec.decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(AudioTrack::class, null, emptyArray()),
                    audioTrack,
                )
            time = dec.decodeDoubleElement(descriptor, 1)
            // The value 3 sets both bits at once, 1 for track and 2 for time, because sequential
            // mode always reads both elements.
            seen1 = seen1 or 3
        } else {
            var readAll = true
            loop@ while (readAll) {
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        audioTrack =
                            dec.decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                                audioTrack,
                            )
                        seen1 = seen1 or 1
                    }

                    1 -> {
                        time = dec.decodeDoubleElement(descriptor, 1)
                        seen1 = seen1 or 2
                    }

                    -1 -> {
                        readAll = false
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // If only time arrived, seen1 is 2, and 2 and 3 is 2, not 3, so the missing-field
        // exception fires.
        if (3 != (seen1 and 3)) {
            throwMissingFieldException(seen1, 3, descriptor)
        }
        // The !! holds here because passing the check above means element 0 was decoded into
        // audioTrack.
        return SourceEvent.AudioRemoved(audioTrack!!, time)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioRemoved) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AudioTrack::class, null, emptyArray()),
            value.audioTrack,
        )
        enc.encodeDoubleElement(descriptor, 1, value.time)
        enc.endStructure(descriptor)
    }
}
