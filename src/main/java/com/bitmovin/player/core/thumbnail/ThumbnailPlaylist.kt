/*
 * A thumbnail source is either a WebVTT URL or an image media playlist with a base URI and
 * streams.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.core.thumbnail2.ImageStreamInfo

internal sealed class ThumbnailPlaylist {

    data class WebVtt(
        val url: String
    ) : ThumbnailPlaylist()

    data class ImageMediaPlaylist(
        val baseUri: String,
        val playlists: List<ImageStreamInfo>
    ) : ThumbnailPlaylist()
}
