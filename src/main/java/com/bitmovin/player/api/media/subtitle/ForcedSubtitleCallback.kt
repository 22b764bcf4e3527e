/*
 * Callback that decides whether a subtitle track counts as forced.
 */
package com.bitmovin.player.api.media.subtitle

fun interface ForcedSubtitleCallback {
    fun isForcedSubtitle(subtitleTrack: SubtitleTrack): Boolean
}
