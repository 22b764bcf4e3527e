/*
 * Derives the extra stream index as the track type for a TrackStreamKey, otherwise -1.
 */
package com.bitmovin.player.core.offline4

import androidx.media3.common.StreamKey
import com.bitmovin.player.core.offline.TrackStreamKey

fun getStreamIndex(key: StreamKey): Int = key.getTrackIndex()

private fun StreamKey.getTrackIndex(): Int {
    return when (this) {
        is TrackStreamKey -> trackType
        else -> -1
    }
}
