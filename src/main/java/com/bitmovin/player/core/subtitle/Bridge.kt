/*
 * Translates media3 track groups into subtitle tracks, kept as separate side-loaded and manifest
 * lists.
 */
package com.bitmovin.player.core.subtitle

import androidx.media3.common.Tracks.Group as TrackGroupInfo

internal interface Bridge {
    fun translate(trackGroupInfos: List<TrackGroupInfo>): TranslatedSubtitleTracks
}
