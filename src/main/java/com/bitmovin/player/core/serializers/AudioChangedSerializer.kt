/*
 * Maps SourceEvent.AudioChanged to a two-element structure, with oldAudioTrack written as
 * "sourceAudio" and newAudioTrack as "targetAudio". Each AudioTrack goes through a contextual
 * serializer looked up in the format's serializers module. Serialization always writes both
 * elements, even when they are null. Deserialization accepts them in any order, sets a bit per
 * element, and fails with a missing-field exception unless both appeared, though either may hold
 * null.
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

@Suppress("ObjectPropertyNaming")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioChangedSerializer : KSerializer<SourceEvent.AudioChanged> {
    /**
     * Because the lookup is contextual, an AudioTrack serializer must be registered in the
     * serializers module of the format in use, or handling a track fails.
     */
    private val audioTrackSerializer = ContextualSerializer(AudioTrack::class)

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioChanged") {
            // The order of these two lines fixes indices 0 and 1 used in serialize and
            // deserialize; swapping them swaps which property is stored under which name.
            element("sourceAudio", audioTrackSerializer.descriptor)
            element("targetAudio", audioTrackSerializer.descriptor)
        }

    override fun serialize(
        encoder: Encoder,
        value: SourceEvent.AudioChanged,
    ) = encoder.encodeStructure(descriptor) {
        // Both elements are written unconditionally, so a null track appears as an explicit null
        // and the presence check in deserialize passes on a round trip.
        encodeNullableSerializableElement(descriptor, 0, audioTrackSerializer, value.oldAudioTrack)
        encodeNullableSerializableElement(descriptor, 1, audioTrackSerializer, value.newAudioTrack)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioChanged {
        var _sourceAudio: AudioTrack? = null
        var _targetAudio: AudioTrack? = null
        var readFields = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        _sourceAudio = decodeNullableSerializableElement(descriptor, 0, audioTrackSerializer, _sourceAudio)
                        readFields = readFields or (1 shl 0)
                    }
                    1 -> {
                        _targetAudio = decodeNullableSerializableElement(descriptor, 1, audioTrackSerializer, _targetAudio)
                        readFields = readFields or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // 0b11 needs both bits; for input holding only "sourceAudio", readFields is 0b01, so the
        // exception reports targetAudio as missing.
        if ((readFields and 0b11) != 0b11) {
            throwMissingFieldException(readFields, 0b11, descriptor)
        }

        return SourceEvent.AudioChanged(
            oldAudioTrack = _sourceAudio,
            newAudioTrack = _targetAudio,
        )
    }
}
