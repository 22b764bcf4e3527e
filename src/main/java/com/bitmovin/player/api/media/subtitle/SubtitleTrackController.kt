package com.bitmovin.player.api.media.subtitle

/**
 * Receives the cues of a subtitle track as they start and end.
 */
interface SubtitleTrackController {
    fun cueEnter(cue: Cue)

    fun cueExit(cue: Cue)
}
