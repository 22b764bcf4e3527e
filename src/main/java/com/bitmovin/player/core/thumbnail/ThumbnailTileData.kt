/*
 * Value type pairing a resolution with horizontal and vertical tile counts.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.core.factories2.Resolution

internal data class ThumbnailTileData(
    val resolution: Resolution,
    val numberHorizontalTiles: Int,
    val numberVerticalTiles: Int,
)
