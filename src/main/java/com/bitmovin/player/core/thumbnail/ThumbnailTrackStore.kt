/*
 * In-memory ThumbnailCache: a lookup first picks a track for the requested resolution, then the
 * thumbnail at the given time.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.factories2.Resolution

internal class ThumbnailTrackStore : ThumbnailCache {
    private var tracks: List<ParsedThumbnailTrack> = emptyList()

    override fun setTracks(tracks: List<ParsedThumbnailTrack>) {
        // Appends rather than replaces, so callers clear first to drop older tracks.
        this.tracks += tracks
    }

    override fun getThumbnail(time: Double, resolution: Resolution): Thumbnail? {
        val selectedTrack = tracks.selectTrack(resolution)
        return selectedTrack?.getThumbnailAt(time)
    }

    override fun clear() {
        tracks = emptyList()
    }
}
