package com.bitmovin.player.api.media.thumbnail

/**
 * A WebVTT thumbnail track of a source.
 */
data class ThumbnailTrack @JvmOverloads constructor(
    val url: String = "",
    val id: String = "",
)
