/*
 * Converts SourceEvent.AudioDownloadQualityChanged to and from a two-element structure. In it,
 * "sourceQuality" carries oldAudioQuality and "targetQuality" carries newAudioQuality. The first
 * element comes from createSerialDescriptor and the second from addElement, which fixes their
 * indices at 0 and 1. deserialize fills both locals through either the sequential protocol or the
 * index loop, setting one bit per element seen, and needs both bits before it builds the event.
 * serialize always writes both elements, so its own output passes that check. Each value goes
 * through a ContextualSerializer with no fallback, so the serializers module must supply one for
 * AudioQuality.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioDownloadQualityChangedSerializer : KSerializer<SourceEvent.AudioDownloadQualityChanged> {
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        typeName = "com.bitmovin.player.api.event.SourceEvent.AudioDownloadQualityChanged",
        pluginGeneratedSerialDescriptor = null,
        elementsCount = 2,
        elementName = "sourceQuality",
        isOptional = false,
    ).apply {
        // Appended as index 1 and required like element 0, which makes the expected mask 0b11.
        addElement("targetQuality", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioDownloadQualityChanged {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var oldAudioQuality: AudioQuality? = null
        var newAudioQuality: AudioQuality? = null
        var flags = 0x00
        // Both elements are read in descriptor order and marked seen together as 0b11.
        if (compositeDecoder.decodeSequentially()) { // sequential decoding protocol
            oldAudioQuality = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                oldAudioQuality,
            )
            newAudioQuality = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                newAudioQuality,
            )
            flags = 0b11
        } else {
            var done = false
            while (!done) {
                // Elements may arrive in either order and each sets its own bit; an index other
                // than 0 or 1 throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        oldAudioQuality = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AudioQuality::class, null, emptyArray()),
                            oldAudioQuality,
                        )
                        flags = flags or 0x01
                    }

                    1 -> {
                        newAudioQuality = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(AudioQuality::class, null, emptyArray()),
                            newAudioQuality,
                        )
                        flags = flags or 0x02
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Example: input with only "sourceQuality" leaves flags at 0b01, and 0b01 and 0b11 is not
        // 0b11, so decoding throws. An element that is present but holds null still sets its bit
        // and passes.
        if (0b11 != flags and 0b11) throwMissingFieldException(flags, 0b11, descriptor)
        return SourceEvent.AudioDownloadQualityChanged(oldAudioQuality, newAudioQuality)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioDownloadQualityChanged) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Written even when null, so the element is always present and the required check on
        // decoding is met.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AudioQuality::class, null, emptyArray()),
            value.oldAudioQuality,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            1,
            ContextualSerializer(AudioQuality::class, null, emptyArray()),
            value.newAudioQuality,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
