/*
 * Maps the Cast receiver's MediaStatus onto the player's PlayerState and reports receiver media
 * errors as warnings. toPlayerState returns a copy of the current state with the playback fields
 * read from the status through helpers that accept a null status. Where no new value is given, it
 * keeps the previous muted flag, subtitle and audio track. Track lists come from the client's
 * current status.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal fun PlayerState.toPlayerState(
    mediaStatus: MediaStatus?,
    activeSubtitleTrack: SubtitleTrack?,
    activeAudioTrack: AudioTrack?,
    overrideTime: Double?,
) = updatePlayerState(mediaStatus, activeSubtitleTrack, activeAudioTrack, overrideTime)

internal fun RemoteMediaClient.getAvailableSubtitleTracks(): List<SubtitleTrack> {
    return mediaStatus.getAvailableSubtitleTracks()
}

internal fun reportMediaError(eventEmitter: PlayerEventEmitter, error: MediaError) {
    emitRemoteErrorWarning(eventEmitter, error)
}

private fun PlayerState.updatePlayerState(
    mediaStatus: MediaStatus?,
    activeSubtitleTrack: SubtitleTrack?,
    activeAudioTrack: AudioTrack?,
    overrideTime: Double?,
): PlayerState {
    // hasStatus records whether a status existed at all, because the other fields are still filled
    // from the helpers when it is null.
    return copy(
        hasStatus = mediaStatus != null,
        paused = mediaStatus.isPaused,
        playing = mediaStatus.isPlaying,
        buffering = mediaStatus.isPlayingOrBuffering(),
        stalled = mediaStatus.isStalling,
        ended = mediaStatus.hasEnded(),
        muted = mediaStatus?.isMute ?: this.isMuted,
        isLive = mediaStatus?.mediaInfo.isLive,
        volume = mediaStatus.getIntegerVolume(),
        currentTime = if (mediaStatus.hasEnded()) this.duration ?: 0.0 else (overrideTime ?: mediaStatus.getCurrentTime()),
        duration = if (mediaStatus?.mediaInfo.isLive) Double.POSITIVE_INFINITY else mediaStatus?.mediaInfo.getStreamDurationSeconds(),
        seekableDuration = if (mediaStatus?.mediaInfo.isLive) mediaStatus.getSeekableLiveDuration() else 0.0,
        timeShift = if (mediaStatus?.mediaInfo.isLive) mediaStatus.getTimeShift() else 0.0,
        subtitle = activeSubtitleTrack ?: this.subtitle,
        audio = activeAudioTrack ?: this.audio,
    )
}

internal fun RemoteMediaClient.getAvailableAudioTracks(): List<AudioTrack> {
    return mediaStatus.getAvailableAudioTracks()
}

private fun emitRemoteErrorWarning(eventEmitter: PlayerEventEmitter, error: MediaError) {
    eventEmitter.emit(
        PlayerEvent.Warning(
            code = PlayerWarningCode.RemotePlaybackFailed,
            message = """
        A media error occurred on the connected cast-compatible device:
        Reason: ${error.reason}
        Type: ${error.type}
        Detailed error code: ${error.detailedErrorCode}

        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.
        """.trimIndent(),
        ),
    )
}
