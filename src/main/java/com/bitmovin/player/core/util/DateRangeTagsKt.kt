/*
 * Exposes a media playlist's raw EXT-X-DATERANGE lines by keeping only the tags that start with
 * that name, in their original order.
 */
package com.bitmovin.player.core.util

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist

internal val HlsMediaPlaylist.dateRangeTags: List<String>
    get() = tags.filterDateRangeTags()

private fun List<String>.filterDateRangeTags(): List<String> {
    return filter { it.startsWith("#EXT-X-DATERANGE") }
}
