package com.bitmovin.player.core.metadata

import androidx.media3.exoplayer.hls.playlist.x_2
import com.bitmovin.player.core.helpers.MetadataConverter

object ScteTagUtils {

    /**
     * This function converts new SCTE tags, by parsing them and tracking which ones have
     * already been seen
     */
    fun convertNewTags(
        tags: List<x_2>,
        seenTags: HashSet<x_2>,
    ): List<com.bitmovin.player.api.metadata.Metadata> {
        // Marks each tag as seen while mapping, so a second call with the same tags returns an
        // empty list. Duplicates within one list are both converted, since filtering runs before
        // any are added.
        return tags.getUnseenTags(seenTags)
            .map {
                seenTags.add(it)
                MetadataConverter.parseScteMetadata(it)
            }
    }

    /**
     * This function offsets the start of SCTE tags by the given time reference
     */
    fun offsetTags(tags: List<x_2>, timeReference: Long): List<x_2> {
        return tags.shiftTags(timeReference)
    }

    private fun List<x_2>.getUnseenTags(seenTags: HashSet<x_2>): List<x_2> {
        return this.filter { !seenTags.contains(it) }
    }

    private fun x_2.withStartOffset(
        startOffset: Long,
    ) = x_2(
        this.message,
        startOffset,
        this.sequenceNumber,
    )

    /**
     * Returns new tags and leaves the input untouched; message and sequence number are copied,
     * only the start offset changes, for example 1000 with reference 500 becomes 1500.
     */
    private fun List<x_2>.shiftTags(timeReference: Long): List<x_2> {
        return map {
            it.withStartOffset(it.startOffsetUs + timeReference)
        }
    }
}
