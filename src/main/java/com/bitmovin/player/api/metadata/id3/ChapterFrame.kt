/*
 * A CHAP frame with its timing, offsets and sub-frames. getSubFrame indexes the array directly, so
 * an index outside 0 until subFrameCount throws.
 */
package com.bitmovin.player.api.metadata.id3

/** A chapter (CHAP) frame and its sub-frames. */
class ChapterFrame(
    val chapterId: String,
    val startTimeMs: Int,
    val endTimeMs: Int,
    val startOffset: Long,
    val endOffset: Long,
    val subFrames: Array<Id3Frame>,
) : Id3Frame("CHAP") {
    val subFrameCount: Int
        get() = subFrames.size

    fun getSubFrame(index: Int): Id3Frame? = subFrames[index]
}
