package com.bitmovin.player.api.media.thumbnail

import android.net.Uri

/**
 * A preview image for the time range [start, end]; x/y/width/height give its region within a
 * sprite image (-1 when the whole image is the thumbnail).
 */
data class Thumbnail(
    val start: Double,
    val end: Double,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val uri: Uri,
    val text: String,
)
