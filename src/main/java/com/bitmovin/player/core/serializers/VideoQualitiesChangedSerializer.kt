/*
 * Converts SourceEvent.VideoQualitiesChanged to and from a structure with two required list
 * elements, oldVideoQualities at index 0 and newVideoQualities at index 1. Each list is handled by
 * a ListSerializer over a ContextualSerializer, so the concrete VideoQuality serializer comes from
 * the format's serializers module at run time. deserialize fills the two lists sequentially or by
 * index, marks each one it sees in a bit mask, and throws unless both were present. serialize
 * writes the old list, then the new one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
internal object VideoQualitiesChangedSerializer : KSerializer<SourceEvent.VideoQualitiesChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged",
        null,
        2,
    ).apply {
        addElement("oldVideoQualities", false)
        addElement("newVideoQualities", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualitiesChanged {
        // The locals are declared new-first but are filled by index, so their declaration order
        // has no effect on which element goes where.
        var newVideoQualities: List<VideoQuality>? = null
        var oldVideoQualities: List<VideoQuality>? = null
        // Bit mask of the elements that were read
        val decodedElements = decoder.decodeStructure(descriptor) {
            var decoded = 0
            if (decodeSequentially()) {
                // Sequential mode reads index 0 into the old list and index 1 into the new one,
                // then marks both with mask 3.
                oldVideoQualities = decodeSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                )
                newVideoQualities = decodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                )
                decoded = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The earlier list is handed to the list serializer as the previous
                            // value, so a repeated key is decoded against what was already read.
                            oldVideoQualities = decodeSerializableElement(
                                descriptor,
                                index,
                                ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                                oldVideoQualities,
                            )
                            decoded = decoded or 1
                        }

                        1 -> {
                            newVideoQualities = decodeSerializableElement(
                                descriptor,
                                index,
                                ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                                newVideoQualities,
                            )
                            decoded = decoded or 2
                        }

                        // DECODE_DONE ends the loop, and any index other than 0 or 1 raises
                        // UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            decoded
        }
        // Example: input with only newVideoQualities sets decoded to 2, and 2 and 3 is 2, not 3,
        // so oldVideoQualities is reported missing. An empty list still counts as present, because
        // its bit is set whenever the key appears.
        if (3 != (decodedElements and 3)) {
            throwMissingFieldException(decodedElements, 3, descriptor)
        }
        // requireNotNull passes non-null lists to the constructor, and it throws
        // IllegalArgumentException if either list is null.
        return SourceEvent.VideoQualitiesChanged(
            oldVideoQualities = requireNotNull(oldVideoQualities),
            newVideoQualities = requireNotNull(newVideoQualities),
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualitiesChanged) =
        encoder.encodeStructure(descriptor) {
            // Writing the old list at index 0 before the new list at index 1 matches the order
            // that the sequential read path assumes.
            encodeSerializableElement(
                descriptor,
                0,
                ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                value.oldVideoQualities,
            )
            encodeSerializableElement(
                descriptor,
                1,
                ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                value.newVideoQualities,
            )
        }
}
