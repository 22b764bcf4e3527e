package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.Track
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.subtitle.SubtitleTrackDefaults
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack

/**
 * Get all available audio tracks of this [MediaStatus]
 *
 * @return the [MediaTrack]s or an empty list if the MediaStatus is null
 */
internal fun MediaStatus?.getAvailableAudioMediaTracks(): List<MediaTrack> = this
    ?.mediaInfo
    ?.mediaTracks
    ?.filter { it.type == MediaTrack.TYPE_AUDIO }
    ?: emptyList()

/**
 * Gets all available audio tracks of this [MediaStatus]
 *
 * @return the [AudioTrack]s or an empty list if the MediaStatus is null
 */
internal fun MediaStatus?.getAvailableAudioTracks(): List<AudioTrack> {
    // Each track is converted independently, so the result keeps the order the receiver lists the
    // audio tracks in.
    return this.getAvailableAudioMediaTracks().map { mediaTrack -> mediaTrack.toAudioTrack() }
}

/**
 * Gets all available subtitle tracks of this [MediaStatus]
 *
 * @return the [MediaTrack]s or an empty list if the MediaStatus is null
 */
internal fun MediaStatus?.getAvailableSubtitleMediaTracks(): List<MediaTrack> = this
    ?.mediaInfo
    ?.mediaTracks
    ?.filter { it.type == MediaTrack.TYPE_TEXT }
    ?.filter { s -> s.subtype in listOf(MediaTrack.SUBTYPE_NONE, MediaTrack.SUBTYPE_CAPTIONS, MediaTrack.SUBTYPE_SUBTITLES, MediaTrack.SUBTYPE_UNKNOWN) }
    ?: emptyList()

/**
 * Gets the current active audio [AudioTrack] of this [MediaStatus]
 *
 * @return the [AudioTrack] or null if there is no active audio track
 */
internal fun MediaStatus?.findActiveAudioTrack(availableAudioTracks: List<AudioTrack>): AudioTrack? {
    // Returns null when no listed track is active, including when the status itself is null.
    return findActiveTrack(availableAudioTracks)
}

/**
 * The off track never counts as active, since its id is not a real receiver track id; the
 * remaining ids are parsed to Long to match activeTrackIds.
 */
private fun <T : Track> MediaStatus?.findActiveTrack(availableTracks: List<T>) = availableTracks
    .firstOrNull {
        // A null status or null activeTrackIds yields false here, so the lookup returns null
        // rather than throwing.
        it.id != SubtitleTrackDefaults.offTrack.id &&
            this?.activeTrackIds?.contains(it.id.toLong()) == true
    }

/**
 * Gets the current active [SubtitleTrack] of this [MediaStatus]
 *
 * @return the [SubtitleTrack]
 */
internal fun MediaStatus?.findActiveSubtitleTrack(availableSubtitleTracks: List<SubtitleTrack>): SubtitleTrack {
    // Subtitles always resolve to a track: with nothing active the off track stands in, unlike
    // audio which returns null.
    return findActiveTrack(availableSubtitleTracks) ?: SubtitleTrackDefaults.offTrack
}

/**
 * Gets all available subtitle tracks of this [MediaStatus]
 *
 * @return the [SubtitleTrack]s or an empty list if the MediaStatus is null
 */
internal fun MediaStatus?.getAvailableSubtitleTracks(): List<SubtitleTrack> = this
    .getAvailableSubtitleMediaTracks()
    .map { it.toSubtitleTrack() }

/**
 * Gets the current time of this [MediaStatus]
 *
 * @return the current time or 0 if the MediaStatus is null
 */
internal fun MediaStatus?.getCurrentTime(): Double = this?.let { toSecondsDouble(it.streamPosition) } ?: 0.0

/**
 * Checks if the current media has ended
 *
 * @return true if the media has ended
 */
internal fun MediaStatus?.hasEnded(): Boolean = this?.let {
    // Idle alone is not enough: idle after a stop, an error or an interruption must not be
    // reported as ended.
    it.playerState == MediaStatus.PLAYER_STATE_IDLE && it.idleReason == MediaStatus.IDLE_REASON_FINISHED
} ?: false

/**
 * Gets the current volume of this [MediaStatus] as a integer value
 * @return the current volume of the [MediaStatus] or 0 if the MediaStatus is null
 */
internal fun MediaStatus?.getIntegerVolume(): Int {
    // The receiver volume is a fraction from 0 to 1; a value of 0.37 becomes 37, with the fraction
    // truncated rather than rounded.
    return this?.let { (it.streamVolume * 100).toInt() } ?: 0
}

/**
 * Gets the seekable live duration specific to the Chromecast
 * @return the seekable live duration of the [MediaStatus] or 0 if the MediaStatus is null or the live seekable range is null
 */
internal fun MediaStatus?.getSeekableLiveDuration(): Double {
    val liveSeekableRange = this?.liveSeekableRange ?: return 0.0
    // The result is never positive: a range from 100000 ms to 160000 ms gives -60000 ms, which is
    // -60 seconds.
    return toSecondsDouble((liveSeekableRange.startTime - liveSeekableRange.endTime).coerceAtMost(0))
}

/**
 * Gets the time shift specific to the Chromecast
 * @return the time shift of the [MediaStatus] or 0 if the MediaStatus is null or the live seekable range is null
 */
internal fun MediaStatus?.getTimeShift(): Double {
    val mediaStatus = this ?: return 0.0
    val liveSeekableRange = mediaStatus.liveSeekableRange ?: return 0.0
    // Playback at or beyond the live edge clamps to 0; being 15000 ms behind the range end gives
    // -15 seconds.
    return toSecondsDouble((mediaStatus.streamPosition - liveSeekableRange.endTime).coerceAtMost(0))
}

/**
 * Each of these state checks is false for a null status rather than throwing.
 */
internal val MediaStatus?.isPlaying: Boolean get() = this?.playerState == MediaStatus.PLAYER_STATE_PLAYING

internal val MediaStatus?.isPaused: Boolean get() = this?.playerState == MediaStatus.PLAYER_STATE_PAUSED

internal val MediaStatus?.isStalling: Boolean get() = this?.playerState == MediaStatus.PLAYER_STATE_BUFFERING

/**
 * Checks if the [MediaStatus] is playing or buffering
 */
internal fun MediaStatus?.isPlayingOrBuffering() = this?.playerState == MediaStatus.PLAYER_STATE_PLAYING || this ?. playerState == MediaStatus.PLAYER_STATE_BUFFERING
