/*
 * Holds the mutable playback settings that a PlayerConfig carries in its playbackConfig field,
 * from autoplay and mute to codec priorities, seek mode, media filters, audio-focus handling and a
 * forced-subtitle callback; every field has a default, and @JvmOverloads gives Java callers a
 * constructor for each leading run of parameters.
 */
package com.bitmovin.player.api

import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback

data class PlaybackConfig @JvmOverloads constructor(
    var isAutoplayEnabled: Boolean = false,
    var isMuted: Boolean = false,
    var isTimeShiftEnabled: Boolean = true,
    var videoCodecPriority: List<String> = listOf("av1", "hevc", "hvc", "vp9", "avc"),
    var audioCodecPriority: List<String> = listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"),
    var isTunneledPlaybackEnabled: Boolean = false,
    var seekMode: SeekMode = SeekMode.Exact,
    var audioFilter: MediaFilter = MediaFilter.Loose,
    var videoFilter: MediaFilter = MediaFilter.Loose,
    var handleAudioFocus: Boolean = false,
    var handleAudioBecomingNoisy: Boolean = false,
    var forcedSubtitleCallback: ForcedSubtitleCallback? = null,
)
