/*
 * Maps a playback time to one tile of a sprite-sheet thumbnail segment. It splits the segment
 * duration evenly across the grid of tiles and then locates that tile's pixel rectangle, filling
 * rows left to right.
 */
package com.bitmovin.player.core.thumbnail

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail

internal class ThumbnailResolver : TileThumbnailResolver {

    override fun resolveThumbnail(time: Double, tileData: ThumbnailTileData, segmentData: ThumbnailSegmentData): Thumbnail {
        val segmentTileDuration: Double = segmentData.duration / (tileData.numberHorizontalTiles * tileData.numberVerticalTiles)
        // For example, a 60 s segment starting at 120 with a 5x4 grid gives 3 s per tile. Time 130
        // gives index 3, which covers 129 to 132 s, with x = 3*width and y = 0.
        val segmentThumbnailIndex: Int = ((time - segmentData.startTime) / segmentTileDuration).toInt()

        val startTime = (segmentThumbnailIndex * segmentTileDuration) + segmentData.startTime
        val endTime = (segmentData.startTime + (segmentThumbnailIndex + 1) * segmentTileDuration)

        return Thumbnail(
            startTime,
            endTime,
            (segmentThumbnailIndex % tileData.numberHorizontalTiles) * tileData.resolution.width,
            (segmentThumbnailIndex / tileData.numberHorizontalTiles) * tileData.resolution.height,
            tileData.resolution.width,
            tileData.resolution.height,
            Uri.parse(segmentData.url),
            segmentData.url,
        )
    }
}
