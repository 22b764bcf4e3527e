package com.bitmovin.player.api.media

/**
 * A selectable track of a source (audio or subtitle).
 */
interface Track {
    val url: String?
    val label: String?
    val id: String
    val isDefault: Boolean
}
