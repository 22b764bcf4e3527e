/*
 * A subtitle track that, unlike an audio track, needs an explicit id. As a data class, its
 * equality covers every constructor property, including controller.
 */
package com.bitmovin.player.api.media.subtitle

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Track
import com.bitmovin.player.api.media.TrackType

/**
 * A subtitle track of a source.
 */
data class SubtitleTrack @JvmOverloads constructor(
    override val url: String? = null,
    val mimeType: String? = null,
    override val label: String? = null,
    override val id: String,
    override val isDefault: Boolean = false,
    val language: String? = null,
    val isForced: Boolean = false,
    val roles: List<MediaTrackRole> = emptyList(),
    val controller: SubtitleTrackController? = null,
) : Track {
    /**
     * The five-argument form leaves mimeType null and the remaining fields at their defaults.
     */
    constructor(url: String?, label: String?, id: String, isDefault: Boolean, language: String?) :
        this(url, null, label, id, isDefault, language)

    /**
     * Always Text, whatever the track holds.
     */
    val type: TrackType get() = TrackType.Text
}
