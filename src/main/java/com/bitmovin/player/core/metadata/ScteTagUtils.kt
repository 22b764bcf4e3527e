package com.bitmovin.player.core.metadata

import androidx.media3.exoplayer.hls.playlist.ScteTag
import com.bitmovin.player.core.helpers.MetadataConverter

object ScteTagUtils {

    /**
     * This function converts new SCTE tags, by parsing them and tracking which ones have
     * already been seen
     */
    fun convertNewTags(
        tags: List<ScteTag>,
        seenTags: HashSet<ScteTag>,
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
    fun offsetTags(tags: List<ScteTag>, timeReference: Long): List<ScteTag> {
        return tags.shiftTags(timeReference)
    }

    private fun List<ScteTag>.getUnseenTags(seenTags: HashSet<ScteTag>): List<ScteTag> {
        return this.filter { !seenTags.contains(it) }
    }

    private fun ScteTag.withStartOffset(
        startOffset: Long,
    ) = ScteTag(
        this.message,
        startOffset,
        this.sequenceNumber,
    )

    /**
     * Returns new tags and leaves the input untouched; message and sequence number are copied,
     * only the start offset changes, for example 1000 with reference 500 becomes 1500.
     */
    private fun List<ScteTag>.shiftTags(timeReference: Long): List<ScteTag> {
        return map {
            it.withStartOffset(it.startOffsetUs + timeReference)
        }
    }
}
