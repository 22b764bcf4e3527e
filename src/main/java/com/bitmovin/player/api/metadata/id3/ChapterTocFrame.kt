package com.bitmovin.player.api.metadata.id3

/** A chapter table of contents (CTOC) frame and its sub-frames. */
class ChapterTocFrame(
    val elementId: String,
    val isRoot: Boolean,
    val isOrdered: Boolean,
    val children: Array<String>,
    private val subFrames: Array<Id3Frame>,
) : Id3Frame("CTOC") {
    val subFrameCount: Int
        get() = subFrames.size

    fun getSubFrame(index: Int): Id3Frame? = subFrames[index]
}
