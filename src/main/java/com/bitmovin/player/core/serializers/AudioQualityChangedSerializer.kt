// UnknownFieldException is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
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

/**
 * Serializer for [SourceEvent.AudioQualityChanged], holding the old and the new audio quality.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioQualityChangedSerializer : KSerializer<SourceEvent.AudioQualityChanged> {
    /**
     * Describes the wire shape by hand: the serial name, no generated serializer behind it, and
     * exactly two elements. The count must equal the addElement calls below, and indices 0 and 1
     * in deserialize and serialize refer to those elements in this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged",
        null,
        2,
    ).apply {
        // Both elements are marked required, so each key must appear in the input. Its value may
        // still be null, because each element is read with the nullable decode call.
        addElement("sourceQuality", false)
        addElement("targetQuality", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityChanged {
        var sourceQuality: AudioQuality? = null
        var targetQuality: AudioQuality? = null
        var readMask = 0
        decoder.decodeStructure(descriptor) {
            // Formats that promise every element in declaration order skip index lookup. Both
            // elements are read unconditionally and the mask is set to 3, which means bits 0 and 1
            // are both present.
            if (decodeSequentially()) {
                sourceQuality = decodeNullableSerializableElement(
                    descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), null
                )
                targetQuality = decodeNullableSerializableElement(
                    descriptor, 1, ContextualSerializer(AudioQuality::class, null, emptyArray()), null
                )
                readMask = 3
            } else {
                do {
                    // Otherwise indices are pulled one at a time until DECODE_DONE. A repeated key
                    // passes the earlier value as previousValue, and any index other than 0 or 1
                    // aborts with UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            sourceQuality = decodeNullableSerializableElement(
                                descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), sourceQuality
                            )
                            readMask = readMask or 1
                        }
                        1 -> {
                            targetQuality = decodeNullableSerializableElement(
                                descriptor, 1, ContextualSerializer(AudioQuality::class, null, emptyArray()), targetQuality
                            )
                            readMask = readMask or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                } while (true)
            }
        }
        // Each read sets its own bit. For input carrying only sourceQuality the mask is 1, and 1
        // and 3 gives 1, not 3, so the library throws a missing-field error naming targetQuality.
        if ((readMask and 3) != 3) {
            throwMissingFieldException(readMask, 3, descriptor)
        }
        return SourceEvent.AudioQualityChanged(sourceQuality, targetQuality)
    }

    override fun serialize(encoder: Encoder, obj: SourceEvent.AudioQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // AudioQuality has no fixed serializer here: ContextualSerializer looks it up in the
            // format's serializers module at runtime, and with a null fallback the call fails if
            // none is registered. oldAudioQuality is written as sourceQuality and newAudioQuality
            // as targetQuality, matching the positional constructor call in deserialize.
            encodeNullableSerializableElement(
                descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), obj.oldAudioQuality
            )
            encodeNullableSerializableElement(
                descriptor, 1, ContextualSerializer(AudioQuality::class, null, emptyArray()), obj.newAudioQuality
            )
        }
    }
}
