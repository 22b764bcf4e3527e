/*
 * Computes the thumbnail for a time from one tile's and its segment's data.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail

internal fun interface TileThumbnailResolver {
    fun resolveThumbnail(time: Double, tileData: ThumbnailTileData, segmentData: ThumbnailSegmentData): Thumbnail
}
