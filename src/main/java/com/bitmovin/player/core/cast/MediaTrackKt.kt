package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.google.android.gms.cast.MediaTrack

/**
 * Converts a Chromecast [MediaTrack] to an Android Player API [AudioTrack]
 *
 * @return the [AudioTrack]
 */
internal fun MediaTrack.toAudioTrack() = AudioTrack(
    contentId,
    name ?: language ?: id.toString(),
    id.toString(),
    language = language,
)

/**
 * Converts a Chromecast [MediaTrack] to a Android Player API [SubtitleTrack]
 *
 * @return the [SubtitleTrack]
 */
internal fun MediaTrack.toSubtitleTrack() = SubtitleTrack(
    contentId,
    contentType,
    name ?: language ?: id.toString(),
    id.toString(),
    language = language,
)
