/*
 * Hand-writes the kotlinx.serialization serializer for SourceEvent.AudioQualitiesChanged, using
 * internal kotlinx.serialization helpers such as PluginGeneratedSerialDescriptor and
 * throwMissingFieldException. The descriptor declares two required list elements, and serialize
 * and deserialize both work by those element indices. Decoding reads the elements either in fixed
 * order or through an index loop, and records each one it sees in a bit mask. It then throws if
 * either element is missing. Each AudioQuality is handled through a ContextualSerializer with no
 * fallback, so the format's serializers module must supply the AudioQuality serializer.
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
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioQualitiesChangedSerializer : KSerializer<SourceEvent.AudioQualitiesChanged> {

    /**
     * The second addElement argument is false, so both elements are required. Index 0 is the old
     * list and index 1 is the new list, and every encode and decode call below depends on that
     * order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualitiesChanged", null, 2).apply {
            addElement("oldAudioQualities", false)
            addElement("newAudioQualities", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualitiesChanged {
        var oldAudioQualities: List<AudioQuality>? = null
        var newAudioQualities: List<AudioQuality>? = null
        // bit mask of the elements that were decoded
        var decodedElements = 0
        decoder.decodeStructure(descriptor) {
            // The decoder returns true only when the format promises that all elements arrive in
            // index order, so both are read directly and the mask is set to both bits.
            if (decodeSequentially()) {
                oldAudioQualities =
                        decodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())))
                newAudioQualities =
                        decodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())))
                decodedElements = 3
            } else {
                // Elements can arrive in any order here. A repeated index passes the value already
                // read as the previous value, and the later read replaces it.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            oldAudioQualities =
                                    decodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())), oldAudioQualities)
                            // Bit 1 marks index 0 and bit 2 marks index 1, so 3 means both were
                            // seen.
                            decodedElements = decodedElements or 1
                        }
                        1 -> {
                            newAudioQualities =
                                    decodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())), newAudioQualities)
                            decodedElements = decodedElements or 2
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        // For example, if only newAudioQualities was present, the mask is 2, and 2 and 3 gives 2,
        // not 3, so the missing-field exception names oldAudioQualities.
        if ((decodedElements and 3) != 3) {
            throwMissingFieldException(decodedElements, 3, descriptor)
        }

        // Both lists were assigned once the mask check passes, so the non-null assertions hold.
        return SourceEvent.AudioQualitiesChanged(oldAudioQualities!!, newAudioQualities!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualitiesChanged) {
        encoder.encodeStructure(descriptor) {
            // Writing index 0 before index 1 matches the descriptor order that sequential decoding
            // reads.
            encodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())), value.oldAudioQualities)
            encodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioQuality::class, null, emptyArray())), value.newAudioQualities)
        }
    }
}
