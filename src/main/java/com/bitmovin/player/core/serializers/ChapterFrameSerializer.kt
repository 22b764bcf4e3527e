/*
 * Encodes a ChapterFrame by copying its nine properties into a ChapterFrameSurrogate and handing
 * that to the surrogate's own serializer. The descriptor is borrowed from that same serializer, so
 * the schema a format sees matches what serialize writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.ChapterFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [ChapterFrame], written through [ChapterFrameSurrogate].
 * Deserializing is not supported.
 */
internal object ChapterFrameSerializer : KSerializer<ChapterFrame> {
    override val descriptor = ChapterFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder) = TODO("Deserializing ChapterFrame not implemented")

    override fun serialize(encoder: Encoder, value: ChapterFrame) {
        // Arguments are positional, so their order must follow the surrogate's constructor
        // parameters. Swapping two values of the same type would still compile but write each
        // under the other's name.
        ChapterFrameSurrogate(
            value.chapterId,
            value.startTimeMs,
            value.endTimeMs,
            value.startOffset,
            value.endOffset,
            value.subFrames,
            value.subFrameCount,
            value.id,
            value.type,
        ).run {
            encoder.encodeSerializableValue(ChapterFrameSurrogate.serializer(), this)
        }
    }
}
