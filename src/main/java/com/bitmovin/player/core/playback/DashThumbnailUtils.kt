/*
 * Helpers for DASH thumbnails: a check that a position lies inside a period, and parsing of the
 * tile grid from a representation's essential property under either DASH-IF tile scheme URI. The
 * public functions delegate to private implementations.
 */
package com.bitmovin.player.core.playback

import androidx.media3.common.C
import androidx.media3.exoplayer.dash.manifest.Representation
import com.bitmovin.player.core.factories2.toSeconds as microsToSeconds
import com.bitmovin.player.core.thumbnail2.splitResolution

internal object DashThumbnailUtils {
    private val tileSchemeUris = listOf(
        "http://dashif.org/thumbnail_tile",
        "http://dashif.org/guidelines/thumbnail_tile",
    )

    fun isTimeInPeriod(
        positionSeconds: Double,
        startTimeSeconds: Double,
        durationUs: Long,
    ) = checkTimeInPeriod(positionSeconds, startTimeSeconds, durationUs)

    fun getTileDimensions(representation: Representation) = parseTileDimensions(representation)

    private fun checkTimeInPeriod(
        positionSeconds: Double,
        startTimeSeconds: Double,
        durationUs: Long,
    ): Boolean {
        // The negated comparison also returns false when either value is NaN.
        if (!(positionSeconds >= startTimeSeconds)) return false

        // An unset duration makes the period open-ended, and the end is inclusive. Example: start
        // 1030 s with 60,000,000 µs accepts 1030 through 1090 s.
        return durationUs == C.TIME_UNSET ||
            positionSeconds <= startTimeSeconds + durationUs.microsToSeconds()
    }

    private fun parseTileDimensions(representation: Representation): Pair<Int, Int> {
        val tileLayoutProperty =
            representation.essentialProperties.firstOrNull { tileSchemeUris.contains(it.schemeIdUri) }
        val tileLayout = tileLayoutProperty
            ?.value
            ?.splitResolution()
        // The first and last parts of the split value become columns and rows. Without a tile
        // property the whole image counts as one tile.
        return tileLayout?.let { Pair(it.first().toInt(), it.last().toInt()) }
            ?: Pair(1, 1)
    }
}
