package com.bitmovin.player.api.media

/**
 * A quality (rendition) of a media track.
 */
interface Quality {
    val id: String
    val label: String?
    val bitrate: Int
    val codec: String?
}
