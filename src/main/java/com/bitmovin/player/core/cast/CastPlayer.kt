/*
 * Drives playback on a connected Cast receiver: commands switch to the main thread through
 * mainHandler and then act on the current session's RemoteMediaClient, doing nothing when no
 * session is connected. Live and buffering state come from cafStateConverter, which also serves
 * every PrivateCastEvent subscription by delegation. A source that can't be mapped to a receiver
 * queue item produces a warning event and a log entry.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.events.SubscribableEmitter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.source.remainingUntil
import com.bitmovin.player.core.factories2.toMilliseconds
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import org.json.JSONObject

internal class CastPlayer(
    private val castContext: CastContext,
    private val mainHandler: Handler,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
    private val cafStateConverter: CafStateConverter,
    private val castSourcesMapper: CastSourcesMapper
) : CastPlaybackHandler, SubscribableEmitter<PrivateCastEvent> by cafStateConverter {
    /**
     * Set by dispose; once it is true, subtitle, audio, speed and time-shift requests return at
     * once, while load still runs.
     */
    private var disposed = false

    override fun dispose() {
        // The flag only blocks later calls; work already posted to mainHandler still runs.
        cafStateConverter.dispose()
        disposed = true
    }

    override fun setSubtitle(trackId: String?) {
        if (disposed) {
            return
        }
        setTracks(trackId) { it.getAvailableSubtitleMediaTracks() }
    }

    override fun setAudio(trackId: String?) {
        if (disposed) {
            return
        }
        setTracks(trackId) { it.getAvailableAudioMediaTracks() }
    }

    override fun setPlaybackSpeed(speed: Float) {
        if (disposed) {
            return
        }
        ThreadingUtil.runOnMainThread(mainHandler) { setRemotePlaybackRate(speed) }
    }

    override fun load(to: Source, time: Double) {
        // Negative start times are clamped (for example, -5.0 becomes 0.0) before conversion to
        // the Long passed to seekToSource.
        val safeTime = time.coerceAtLeast(0.0).toMilliseconds()
        ThreadingUtil.runOnMainThread(mainHandler) { seekToSource(to, safeTime) }
    }

    override fun timeShift(offsetInSeconds: Double) {
        if (disposed) {
            return
        }
        // Time shifting applies only to live streams; for other streams the call is ignored.
        if (!this.cafStateConverter.getPlayerState().isLive) {
            return
        }

        // Positive offsets are converted before seeking relative to the live edge.
        val remainingTime = if (offsetInSeconds > 0) {
            offsetInSeconds.remainingUntil()
        } else {
            offsetInSeconds
        }

        // A non-positive offset passes through unchanged, so 0.0 reaches seekRelative and becomes
        // a seek-to-infinite request.
        ThreadingUtil.runOnMainThread(mainHandler) { seekRelative(remainingTime) }
    }

    private fun emitSeekUnavailableWarning() {
        val warn = "Seeking on the remote player is not possible, as the playlist state is inconsistent"
        eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.CastSourceMappingFailed, warn))
        CastLogger.logger.warn(warn)
    }

    private fun seekToSource(source: Source, time: Long) {
        castContext.sessionManager.currentCastSession
            ?.takeIf { it.isConnected }
            ?.remoteMediaClient
            ?.let { remoteMediaClient ->
                if (sourceProvider.getNextSource() === source) {
                    remoteMediaClient.seek(
                        MediaSeekOptions.Builder()
                            .setPosition(time).build()
                    )
                } else {
                    // A null item id means the source has no receiver queue item, and the code
                    // falls through to the warning below.
                    castSourcesMapper.getCastItemId(source)?.let { castItemId ->
                        // Try to keep playPauseState when invoked in load()
                        val shouldPlay = cafStateConverter.getPlayerState().buffering
                        remoteMediaClient
                            .queueJumpToItem(castItemId, time, JSONObject())
                            .setResultCallback {
                                // Runs once the jump request returns; shouldPlay was read before
                                // the jump was sent, so later state changes don't affect the
                                // choice.
                                if (shouldPlay) {
                                    remoteMediaClient.play()
                                } else {
                                    remoteMediaClient.pause()
                                }
                            }
                    } ?: emitSeekUnavailableWarning()
                }
            }
    }

    /**
     * Seeks relative to the receiver's approximate live seekable range end, so an offset of -30.0
     * lands 30 seconds before it. An offset of 0.0 also sets seek-to-infinite so the receiver goes
     * to the live edge.
     */
    fun seekRelative(offset: Double) {
        castContext.sessionManager.currentCastSession
            ?.takeIf { it.isConnected }
            ?.remoteMediaClient
            ?.let { remoteMediaClient ->
                // The seek position is relative to the approximate live edge; an offset of 0 seeks to infinite.
                val seekPosition = remoteMediaClient.approximateLiveSeekableRangeEnd + offset.toMilliseconds()
                val options = MediaSeekOptions.Builder()
                    .setPosition(seekPosition)
                    .setIsSeekToInfinite(offset == 0.0)
                    .build()
                remoteMediaClient.seek(options)
            }
    }

    fun setRemotePlaybackRate(speed: Float) {
        castContext.sessionManager.currentCastSession
            ?.takeIf { it.isConnected }
            ?.remoteMediaClient
            ?.let { it.setPlaybackRate(speed.toDouble()) }
    }

    /**
     * allSelectableTracks picks the category (audio or subtitle) whose ids are replaced.
     */
    private fun setTracks(trackId: String?, allSelectableTracks: (MediaStatus?) -> List<MediaTrack>) {
        ThreadingUtil.runOnMainThread(mainHandler) { applyTracks(allSelectableTracks, trackId) }
    }

    private fun applyTracks(allSelectableTracks: (MediaStatus?) -> List<MediaTrack>, trackId: String?) {
        castContext.sessionManager.currentCastSession
            ?.takeIf { it.isConnected }
            ?.remoteMediaClient
            ?.let { remoteMediaClient ->
                val targetTrackIds = allSelectableTracks(remoteMediaClient.mediaStatus)
                    .map { it.id }

                // Active ids outside the target category are kept, so changing subtitles leaves
                // audio untouched. For example, active [1, 2, 5] with subtitle ids [2, 3] keeps
                // [1, 5].
                val currentOtherTrackIds = remoteMediaClient.mediaStatus?.activeTrackIds?.let { currentTracks ->
                    currentTracks.filter { currentTrack -> !targetTrackIds.contains(currentTrack) }.toMutableList()
                } ?: mutableListOf()

                // A null or non-numeric trackId adds nothing, which turns that category off;
                // trackId "3" in the example gives [1, 5, 3].
                trackId?.toLongOrNull()?.let { newId ->
                    currentOtherTrackIds.add(newId)
                }
                // The list replaces all of the receiver's active tracks, so ids from other
                // categories must be included in it.
                remoteMediaClient.setActiveMediaTracks(currentOtherTrackIds.toLongArray())
            }
    }
}
