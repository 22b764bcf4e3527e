/*
 * A parsed thumbnail track: adaptive tracks carry the Resolution they were made for,
 * single-quality tracks carry only their thumbnails.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.factories2.Resolution

internal sealed class ParsedThumbnailTrack {
    abstract val thumbnails: List<Thumbnail>

    data class AdaptiveThumbnailTrack(
        override val thumbnails: List<Thumbnail>,
        val resolution: Resolution,
    ) : ParsedThumbnailTrack()

    data class SingleQualityThumbnailTrack(
        override val thumbnails: List<Thumbnail>,
    ) : ParsedThumbnailTrack()
}
