package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.factories2.Resolution

/**
 * Lookups depend on both time and resolution, since the best track is chosen per resolution.
 */
internal interface ThumbnailCache {

    /**
     * Finds a [Thumbnail] image for a given [time] and [resolution].
     *
     * @param time the time in seconds for which to find the [Thumbnail].
     * @param resolution the resolution for which to find the [Thumbnail].
     */
    fun getThumbnail(time: Double, resolution: Resolution): Thumbnail?

    /**
     * Updates the available [ParsedThumbnailTrack]s.
     */
    fun setTracks(tracks: List<ParsedThumbnailTrack>)

    /**
     * Clears this cache.
     */
    fun clear()
}
