/*
 * Looks up a track's renderer format support level in ExoPlayer's mapped track info.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo

fun MappedTrackInfo.getTrackFormatSupport(trackGroup: TrackGroup, trackIndex: Int): Int {
    // Only renderers of the group's type are searched, and the first one that holds this exact
    // group wins.
    for (rendererIndex in 0 until rendererCount) {
        if (getRendererType(rendererIndex) == trackGroup.type) {
            val trackGroupIndex = getTrackGroups(rendererIndex).indexOf(trackGroup)
            if (trackGroupIndex != -1) {
                // RendererCapabilities.getFormatSupport keeps only the format-support bits of the
                // packed capability flags.
                return getTrackSupport(rendererIndex, trackGroupIndex, trackIndex).normalizeLevel()
            }
        }
    }
    return 0.normalizeLevel()
}

private fun Int.normalizeLevel(): Int = RendererCapabilities.getFormatSupport(this)
