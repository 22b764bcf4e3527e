package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.factories2.Resolution
import com.bitmovin.player.core.factories2.manhattanDistance

/**
 * Finds a [Thumbnail] image from a given [ParsedThumbnailTrack] for the given [time]. If no matching [Thumbnail] is found
 * null will be returned.
 */
internal fun ParsedThumbnailTrack.getThumbnailAt(time: Double): Thumbnail? =
    findThumbnail(this, time)

/**
 * A null track or one without thumbnails yields null instead of failing.
 */
private fun findThumbnail(track: ParsedThumbnailTrack?, time: Double): Thumbnail? {
    val thumbnailsForTrack = track?.thumbnails ?: return null

    // Binary search for the thumbnail which contains the requested time.
    return when (val match = thumbnailsForTrack.binarySearch {
        // Assumes thumbnails are sorted by start time; otherwise the search may miss a covering
        // entry.
        when {
            // Thumbnail covers the time we are looking for
            it.start <= time && it.end >= time -> 0

            // Thumbnails is after the requested time
            it.start > time -> 1

            // Thumbnails is before the requested time
            else -> -1
        }
    }) {
        // Return the found thumbnail, or the one before it if that one also contains the [time]
        in 0 until Int.MAX_VALUE -> pickThumbnail(match, thumbnailsForTrack, time)

        // No thumbnail contains the [time]
        else -> null
    }
}

/**
 * Returns the thumbnail before [index] if it still ends at or after [time], otherwise the thumbnail at [index].
 */
private fun pickThumbnail(index: Int, thumbnails: List<Thumbnail>, time: Double): Thumbnail {
    // Adjacent thumbnails can share a boundary, e.g. 0-5 and 5-10 at time 5; the earlier one wins
    // when it still covers the time.
    if (index > 0 && thumbnails[index - 1].end >= time) {
        return thumbnails[index - 1]
    }
    return thumbnails[index]
}

/**
 * Selects the best fitting [ParsedThumbnailTrack.AdaptiveThumbnailTrack] for the given [resolution]. If there is no
 * [ParsedThumbnailTrack.AdaptiveThumbnailTrack], the first track of the list will be returned instead.
 */
internal fun List<ParsedThumbnailTrack>.selectTrack(resolution: Resolution): ParsedThumbnailTrack? =
    findBestTrack(this, resolution)

/**
 * An empty list returns null, and a list with no adaptive tracks returns its first track, whatever
 * its type.
 */
private fun findBestTrack(tracks: List<ParsedThumbnailTrack>, resolution: Resolution): ParsedThumbnailTrack? {
    // Only select AdaptiveThumbnailTracks
    return tracks.filterIsInstance<ParsedThumbnailTrack.AdaptiveThumbnailTrack>().minByOrNull {
        // The manhattan distance between the two resolutions is used to determine the optimal track
        it.resolution.manhattanDistance(resolution)
    }
    // Fall back to the first track if there is no AdaptiveThumbnailTrack
        ?: tracks.firstOrNull()
}
