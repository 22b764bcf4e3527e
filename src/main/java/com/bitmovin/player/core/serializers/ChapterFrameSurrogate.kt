/*
 * Declares a serializable shape that holds a chapter id, start and end times in milliseconds,
 * start and end offsets, nested ID3 frames with their count, an id and a type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.Id3Frame
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ChapterFrameSurrogate")
internal data class ChapterFrameSurrogate(
    private val chapterId: String,
    private val startTimeMs: Int,
    private val endTimeMs: Int,
    private val startOffset: Long,
    private val endOffset: Long,
    private val subFrames: Array<@Polymorphic Id3Frame>,
    private val subFrameCount: Int,
    private val id: String,
    private val type: String,
)
