/*
 * Encodes an ID3 ChapterTocFrame by copying its fields into a ChapterTocFrameSurrogate and writing
 * that surrogate with its own serializer. This object also exposes the surrogate's descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.ChapterTocFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ChapterTocFrameSerializer : KSerializer<ChapterTocFrame> {

    override val descriptor: SerialDescriptor = ChapterTocFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ChapterTocFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: ChapterTocFrame) {
        // Sub-frames are copied by index into an array of subFrameCount entries, from 0 to
        // subFrameCount - 1. getSubFrame must return non-null for each index, or the !! throws a
        // NullPointerException. A count of 0 gives an empty array.
        encoder.encodeSerializableValue(
            ChapterTocFrameSurrogate.serializer(),
            ChapterTocFrameSurrogate(
                elementId = value.elementId,
                isRoot = value.isRoot,
                isOrdered = value.isOrdered,
                children = value.children,
                subFrames = Array(value.subFrameCount) { index -> value.getSubFrame(index)!! },
                subFrameCount = value.subFrameCount,
                id = value.id,
                type = value.type,
            ),
        )
    }
}
