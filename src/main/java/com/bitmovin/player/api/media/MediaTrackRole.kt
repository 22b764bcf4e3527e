package com.bitmovin.player.api.media

/**
 * A role of a media track as the manifest describes it (e.g. a DASH Role/Accessibility element).
 */
data class MediaTrackRole(
    val schemeIdUri: String,
    val value: String? = null,
    val id: String? = null,
)
