package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.media.subtitle.SubtitleTrack

/**
 * Returns true if this track is a forced subtitle track and the language does not match the specified [audioLanguage].
 */
internal fun SubtitleTrack?.isForcedForOtherLanguage(audioLanguage: String?): Boolean {
    return this.isForcedAndDifferentLanguage(audioLanguage)
}

/**
 * A null track is never forced; a null audio language counts as different from any non-null track
 * language.
 */
private fun SubtitleTrack?.isForcedAndDifferentLanguage(audioLanguage: String?): Boolean =
    this != null && isForced && language != audioLanguage
