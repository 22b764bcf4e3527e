/*
 * Describes one video rendition with its frame rate and pixel size; data-class equality compares
 * all seven fields.
 */
package com.bitmovin.player.api.media.video.quality

import com.bitmovin.player.api.media.Quality

data class VideoQuality(
    override val id: String,
    override val label: String?,
    override val bitrate: Int,
    override val codec: String?,
    val frameRate: Float,
    val width: Int,
    val height: Int,
) : Quality
