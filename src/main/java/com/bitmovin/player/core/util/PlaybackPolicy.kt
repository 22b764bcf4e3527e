/*
 * Contract for turning a media playlist into its list of date ranges.
 */
package com.bitmovin.player.core.util

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist

internal interface PlaybackPolicy {
    fun translate(mediaPlaylist: HlsMediaPlaylist): DateRangeListResult
}
