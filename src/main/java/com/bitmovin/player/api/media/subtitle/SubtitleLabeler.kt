/*
 * Callback that returns a display label for a subtitle track, or null.
 */
package com.bitmovin.player.api.media.subtitle

fun interface SubtitleLabeler {
    fun getSubtitleLabel(subtitleTrack: SubtitleTrack): String?
}
