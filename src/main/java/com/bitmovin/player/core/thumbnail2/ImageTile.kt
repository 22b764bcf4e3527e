package com.bitmovin.player.core.thumbnail2

import com.bitmovin.player.core.factories2.Resolution

/**
 * Data class that stores parsed EXT-X-IMAGE-TILE tag.
 */
internal data class ImageTile (
    val resolution: Resolution,
    val layout: Pair<Int, Int>,
    val duration: Double,
)
