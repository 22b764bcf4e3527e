/*
 * Exposes the routed player API during a cast session, mostly by delegating to the cast playback
 * service, the store, and the time and quality services. State queries read the store's current
 * PlaybackState. Play and pause go through the store helpers, except that play after the end
 * restarts the playlist through reset. Features the receiver cannot offer, such as bitrate limits
 * and ads, only emit a warning event. dispose tears down the cast-specific collaborators in one
 * pass.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.core.ads.RoutedPlayer
import com.bitmovin.player.core.audio3.AudioQualityService
import com.bitmovin.player.core.cast.CafStateConverter
import com.bitmovin.player.core.cast.CastSourcesMapper
import com.bitmovin.player.core.cast.CastPlaybackHandler
import com.bitmovin.player.core.cast.CastStore
import com.bitmovin.player.core.cast.CastTrackRequestHandler
import com.bitmovin.player.core.cast.PlayerStateForwarder
import com.bitmovin.player.core.cast.getConnectedCastSession
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.playback2.PlaybackState
import com.bitmovin.player.core.playback2.isActive
import com.bitmovin.player.core.quality.VideoQualityProvider
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.onPause
import com.bitmovin.player.core.state.onPlay
import com.bitmovin.player.core.time.LowLatencySynchronizer
import com.bitmovin.player.core.time.PlaybackTimeProvider
import com.google.android.gms.cast.framework.CastContext

internal class CastPlayer(
    private val store: PlaybackStateOwner,
    private val castContext: CastContext,
    private val castMessagingService: CastPlaybackHandler,
    private val eventEmitter: PlayerEventEmitter,
    private val configService: PlayerEnvironment,
    private val timeService: LowLatencySynchronizer,
    private val playbackTimeProvider: PlaybackTimeProvider,
    private val playbackService: PlaybackService,
    private val videoQualityService: VideoQualityProvider,
    private val audioQualityService: AudioQualityService,
    private val remoteTrackChangeObserver: CastTrackRequestHandler,
    private val remoteDurationObserver: PlayerStateForwarder,
    private val lowLatencyApi: LowLatencyApi,
    private val vrApi: VrApi,
    private val castSourcesManager: CastStore,
    private val castSourcesMapper: CastSourcesMapper,
    private val cafStateConverter: CafStateConverter,
) : RoutedPlayer {

    private var adPlaying: Boolean = false

    /**
     * Position comes from the store's playbackTime value, not from the receiver directly.
     */
    override val currentTime: Double get() = store.playbackState.playbackTime.value

    /**
     * No duration is reported while casting, so callers always get null.
     */
    override val duration: Double? get() = null

    override val playbackVideoData: VideoQuality
        get() = videoQualityService.playbackVideoData

    override val playbackAudioData: AudioQuality
        get() = audioQualityService.playbackAudioData

    override val playbackSpeed: Float get() = playbackService.getPlaybackSpeed()

    /**
     * isStalled and isPaused compare the exact store state, so Playing counts as neither.
     */
    override val isStalled: Boolean get() = playbackState == PlaybackState.Stalled

    override val isPaused: Boolean get() = playbackState == PlaybackState.Paused

    override fun play() {
        // After the end, play restarts the playlist through reset instead of resuming. For
        // example, with ReplayMode.LastSource it reloads the last source from position 0.0.
        if (playbackState == PlaybackState.Finished) {
            playbackService.reset()
        } else {
            store.onPlay(eventEmitter)
        }
    }

    override fun pause() {
        store.onPause(eventEmitter, isCasting = true)
    }

    override fun seek(position: Double) = playbackService.seek(position)

    override fun timeShift(position: Double) = playbackService.timeShift(position)

    override val maxTimeShift: Double get() = timeService.getMaxTimeShift()

    override val timeShift: Double get() = timeService.getTimeShift()

    /**
     * The relative-time offset is taken from timeShiftLength, and the absolute-time offset from
     * liveEdgeTime of the playback time provider.
     */
    override val playbackTimeOffsetToRelativeTime: Double get() = playbackTimeProvider.timeShiftLength

    override val playbackTimeOffsetToAbsoluteTime: Double get() = playbackTimeProvider.liveEdgeTime

    /**
     * Playing here means whatever isActive reports for the store state, not only
     * PlaybackState.Playing.
     */
    override val isPlaying: Boolean get() = playbackState.isActive

    override val isLive: Boolean
        get() = playbackService.isLive

    override val droppedVideoFrames: Int
        get() = playbackService.droppedVideoFrames
    /**
     * Frame rate is not reported while casting and is always 0f.
     */
    override val currentVideoFrameRate: Float
        get() = 0f

    fun setPlaybackSpeed(speed: Float) {
        playbackService.setPlaybackSpeed(speed)
    }

    /**
     * The requested bitrate is ignored, and the only effect is a warning event.
     */
    fun setMaxVideoBitrate(maxVideoBitrate: Int) {
        CastWarnings.emitWarning(
            eventEmitter,
            "Limiting the maximum selectable video bitrate is not supported while connected " +
                "to a cast-compatible device.",
        )
    }

    override fun scheduleAd(adItem: AdItem) {
        CastWarnings.emitWarning(
            eventEmitter,
            "Scheduling an ad is not supported while connected to a cast-compatible device.",
        )
    }

    override val isAd: Boolean get() = adPlaying

    override val lowLatency: LowLatencyApi get() = lowLatencyApi

    val vr: VrApi get() = vrApi

    override fun skipAd() {
        CastWarnings.emitWarning(
            eventEmitter,
            "Skipping an ad is not supported while connected to a cast-compatible device.",
        )
    }

    fun stopRemote() {
        // Stops the receiver's media only when both a connected session and its remote media
        // client exist; otherwise nothing happens.
        castContext.getConnectedCastSession()?.let { session ->
            session.remoteMediaClient?.let { remoteMediaClient ->
                remoteMediaClient.stop()
            }
        }
    }

    fun dispose() {
        // Disposes the messaging, source, state conversion, track, playback, time and quality
        // collaborators. The cast context, event emitter and injected APIs are left alone.
        castMessagingService.dispose()
        castSourcesManager.dispose()
        castSourcesMapper.destroy()
        cafStateConverter.dispose()
        remoteTrackChangeObserver.dispose()
        playbackService.dispose()
        playbackTimeProvider.dispose()
        timeService.dispose()
        videoQualityService.dispose()
        audioQualityService.dispose()
        remoteDurationObserver.dispose()
    }

    private val playbackState: PlaybackState
        get() = store.playbackState.playback.value
}
