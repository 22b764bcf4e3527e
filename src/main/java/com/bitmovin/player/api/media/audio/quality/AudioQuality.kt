/*
 * Describes one audio rendition; as a data class, its equality compares id, label, bitrate and
 * codec.
 */
package com.bitmovin.player.api.media.audio.quality

import com.bitmovin.player.api.media.Quality

data class AudioQuality(
    override val id: String,
    override val label: String?,
    override val bitrate: Int,
    override val codec: String?,
) : Quality
