/*
 * Converts SourceEvent.AudioQualityRemoved to and from a structure with one required element,
 * audioQuality, which the descriptor below defines. In both directions the quality value goes
 * through a contextual serializer, so the AudioQuality serializer comes from the format's
 * serializers module rather than from this object. Decoding records each element it has read in a
 * bit mask and fails if the required element never arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioQualityRemovedSerializer : KSerializer<SourceEvent.AudioQualityRemoved> {
    /**
     * Element index 0 is audioQuality, and deserialize and serialize both hard-code that index, so
     * the order here must match them.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualityRemoved",
        null,
        1,
    ).apply {
        addElement("audioQuality", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityRemoved {
        return decoder.decodeStructure(descriptor) {
            var audioQuality: AudioQuality? = null
            var seen = 0
            // In sequential decoding the format delivers every element in declaration order, so
            // the single element is read straight from index 0 without asking for indices.
            if (decodeSequentially()) {
                audioQuality = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(AudioQuality::class, null, emptyArray()),
                )
                seen = 1
            } else {
                loop@ while (true) {
                    // On the indexed path the format reports which element comes next, and any
                    // index other than 0 is rejected rather than skipped.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // If the key repeats, the value read so far is handed back in as the
                            // previous value.
                            audioQuality = decodeSerializableElement(
                                descriptor,
                                index,
                                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                                audioQuality,
                            )
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Bit 0 of seen stands for audioQuality. For input with no audioQuality key the loop
            // ends with seen = 0, so 0 and 1 gives 0 and a missing-field exception is thrown. The
            // non-null assertion below therefore only runs after a read.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }
            SourceEvent.AudioQualityRemoved(audioQuality!!)
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityRemoved) {
        return encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                value.audioQuality,
            )
        }
    }
}
