/*
 * Turns parsed playlist pieces into player Thumbnail objects. parseImageTile reads a tile tag
 * through the loader's parseAttributes into an ImageTile. getThumbnails resolves a segment's URI
 * against a base URI and cuts the image into one thumbnail per grid cell, or one whole-image
 * thumbnail when there is no tile. stripLastSegment yields such a base with its trailing slash
 * kept. Small helpers map the playlist type value and read EXTINF durations; these parsers throw
 * on bad input rather than returning a result.
 */
package com.bitmovin.player.core.thumbnail2

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.factories2.ManifestLoader
import com.bitmovin.player.core.factories2.Resolution
import com.bitmovin.player.core.factories2.toUri

/**
 * Any missing attribute throws MissingAttributeException straight to the caller; nothing here
 * catches it.
 */
internal fun ManifestLoader.parseImageTile(tag: String): ImageTile {
    return tag.let { imageTileTag ->
        val attrs = parseAttributes(imageTileTag.extractTagValue())
        val resolution = attrs["RESOLUTION"]?.parseResolution()
            ?: throw MissingAttributeException("RESOLUTION")
        // LAYOUT "5x4" becomes Pair(5, 4): first is the column count and second the row count in
        // getThumbnails.
        val layout = attrs["LAYOUT"]
            ?.splitResolution()
            ?.let { it.first().toInt() to it.last().toInt() }
            ?: throw MissingAttributeException("LAYOUT")
        val tileDuration = (attrs["DURATION"] ?: throw MissingAttributeException("DURATION")).toDouble()

        ImageTile(resolution, layout, tileDuration)
    }
}

/**
 * "#EXT-X-PLAYLIST-TYPE:VOD" maps to 1, EVENT to 2, and any other value to 0.
 */
internal fun mapPlaylistType(type: String): Int {
    return when (type.extractTagValue()) {
        "VOD" -> 1
        "EVENT" -> 2
        else -> 0
    }
}

/**
 * "a/b/c.m3u8" becomes "a/b/"; a string with no slash becomes the empty string before conversion.
 */
internal fun stripLastSegment(url: Uri): Uri {
    val string = url.toString()
    val index = string.lastIndexOf("/")
    // Keeps the trailing slash
    val base = if (index < 0) "" else string.substring(0..index)

    return base.toUri()
}

/**
 * Absolute URIs are returned as they are; relative ones take their path, query and fragment onto
 * the base.
 */
internal fun Uri.resolveRelativeUri(baseUrl: Uri): Uri {
    return if (!isAbsolute) {
        // With base "a/b/" and relative "img/t1.jpg", the encoded path becomes "a/b/img/t1.jpg".
        baseUrl.buildUpon()
            .appendEncodedPath(encodedPath)
            .encodedQuery(encodedQuery)
            .encodedFragment(encodedFragment)
            .build()
    } else {
        this
    }
}

/**
 * The passed resolution is used only when the segment has no tile; tiled segments use the tile's
 * own cell size.
 */
internal fun Segment.getThumbnails(resolution: Resolution, baseUri: Uri): List<Thumbnail> {
    // Gap segments yield no thumbnails.
    if (isGap) {
        return emptyList()
    }
    return mutableListOf<Thumbnail>().apply {
        val thumbUri = uri.toUri().resolveRelativeUri(baseUri)

        if (tile != null) {
            var remainingTilesDuration = 0.0
            // Cells go row by row, left to right, with x = column × width and y = row × height.
            for (row in 0 until tile.layout.second) {
                for (column in 0 until tile.layout.first) {
                    // Each cell starts where the previous one ended, one tile duration later.
                    val thumbnailStart = (startTime + remainingTilesDuration)
                    val thumbnailEnd = (startTime + remainingTilesDuration) + tile.duration
                    val thumbnailX = column * tile.resolution.width
                    val thumbnailY = row * tile.resolution.height

                    val thumbnail = Thumbnail(
                        thumbnailStart,
                        thumbnailEnd,
                        thumbnailX,
                        thumbnailY,
                        tile.resolution.width,
                        tile.resolution.height,
                        thumbUri,
                        thumbUri.toString(),
                    )
                    add(thumbnail)
                    remainingTilesDuration += tile.duration

                    // Stops once the cells cover the segment duration. With a 5x4 layout, tile
                    // duration 2.0 and segment duration 10.0, only the first row of 5 cells is
                    // emitted. If the duration exceeds the grid's total, all 20 are emitted.
                    if (remainingTilesDuration >= duration) {
                        // Leaves the apply block and both loops; the cells added so far are still
                        // returned.
                        return@apply
                    }
                }
            }
        } else {
            // Without a tile, the whole image at (0, 0) covers the entire segment.
            val segmentThumbnail = Thumbnail(
                startTime,
                startTime + duration,
                0,
                0,
                resolution.width,
                resolution.height,
                thumbUri,
                thumbUri.toString(),
            )
            add(segmentThumbnail)
        }
    }
}

// ------------------------------------------------------------------------------------------- //
// ------------------------------------ TAG PARSERS -------------------------------------------- //
// ------------------------------------------------------------------------------------------- //

internal fun String.parseDuration(): Double {
    // "#EXTINF:4.0,title" gives "#EXTINF:4.0" before the comma, then 4.0.
    return split(",").first().extractTagValue().toDouble()
}
