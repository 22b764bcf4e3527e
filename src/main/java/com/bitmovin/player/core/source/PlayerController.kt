/*
 * A RoutedPlayer that sends each player call either to the ad service or to content playback. isAd
 * is checked first: while an ad is active, time, pause and play state and controls go to the ad
 * service; otherwise they go to the playback service and the state store. The init block applies
 * seek mode, language-code normalization and the optional frame event once, at construction.
 * releaseResources disposes the owned services, and resetPlayer stops the ExoPlayer and rewinds it
 * to zero.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.core.ads.RoutedPlayer
import com.bitmovin.player.core.ads2.AdPlaybackService
import com.bitmovin.player.core.ads2.AdVolumeSynchronizer
import com.bitmovin.player.core.audio3.AudioQualityService
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.events.emitIncorrectApiUsageWarning
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.playback2.PlaybackState
import com.bitmovin.player.core.playback2.isActive
import com.bitmovin.player.core.quality.VideoFrameRateSource
import com.bitmovin.player.core.quality.VideoQualityProvider
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.onPause
import com.bitmovin.player.core.state.onPlay
import com.bitmovin.player.core.subtitle.SubtitleTrackDefaults
import com.bitmovin.player.core.time.LowLatencySynchronizer
import com.bitmovin.player.core.time.PlaybackTimeProvider
import com.bitmovin.player.core.time.TimeChangedEventEmitter
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector
import com.bitmovin.player.core.vr.VrService
import util.IoUtils

internal class PlayerController(
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val configService: PlayerEnvironment,
    private val timeService: LowLatencySynchronizer,
    private val playbackTimeProvider: PlaybackTimeProvider,
    private val timeChangedEventEmittingService: TimeChangedEventEmitter,
    private val playbackService: PlaybackService,
    private val subtitleService: SubtitleTrackDefaults,
    private val videoQualityService: VideoQualityProvider,
    private val audioQualityService: AudioQualityService,
    private val advertisingService: AdPlaybackService?,
    private val advertisingVolumeProcessingService: AdVolumeSynchronizer?,
    private val frameRateService: VideoFrameRateSource,
    private val exoPlayerErrorTranslator: PlaybackErrorHandler,
    private val lowLatencyApi: LowLatencyApi,
    private val vrService: VrService,
    private val vrApi: VrApi,
    private val trackSelector: CodecPriorityTrackSelector,
    private val exoPlayer: ExoPlayerWrapper,
) : RoutedPlayer {
    init {
        playbackService.seekWithMode(configService.playerConfig.playbackConfig.seekMode)
        // This is a global setting on IoUtils, so it affects every user of IoUtils, not only this
        // controller.
        IoUtils.normalizeLanguageCode = configService.playerConfig.tweaksConfig.languagePropertyNormalization

        // The listener is registered only when the tweak is on. It passes the presentation time in
        // microseconds and the release time in nanoseconds, and ignores the other two arguments.
        if (configService.playerConfig.tweaksConfig.enableFrameAboutToBeRenderedEvent) {
            exoPlayer.setVideoFrameMetadataListener { presentationTimeUs, releaseTimeNs, _, _ ->
                eventEmitter.emit(
                    PlayerEvent.FrameAboutToBeRendered(
                        presentationTimeUs,
                        releaseTimeNs,
                    )
                )
            }
        }
    }

    override val playbackSpeed: Float
        get() = playbackService.getPlaybackSpeed()

    override val playbackTimeOffsetToAbsoluteTime: Double
        get() = playbackTimeProvider.liveEdgeTime

    override val playbackTimeOffsetToRelativeTime: Double
        get() = playbackTimeProvider.timeShiftLength

    override val currentTime: Double
        get() = when {
            // During an ad this reports the ad's own position, not the content position held in
            // the store.
            isAd -> advertisingService?.currentTime ?: 0.0
            else -> store.playbackState.playbackTime.value
        }

    /**
     * This is non-null only while an ad is active; for content it is always null.
     */
    override val duration: Double?
        get() = advertisingService?.duration?.takeIf { isAd }

    override val isLive: Boolean
        get() = playbackService.isLive

    override val playbackAudioData: AudioQuality
        get() = audioQualityService.playbackAudioData

    override val droppedVideoFrames: Int
        get() = playbackService.droppedVideoFrames

    override val currentVideoFrameRate: Float
        get() = frameRateService.currentVideoFrameRate

    override val lowLatency: LowLatencyApi
        get() = lowLatencyApi

    override val maxTimeShift: Double
        get() = timeService.maxTimeShift

    override val timeShift: Double
        get() = timeService.timeShift

    override val playbackVideoData: VideoQuality?
        get() = store.playbackState.playbackVideoQuality.value

    fun getVrApi(): VrApi = vrApi

    /**
     * This is false when no ad service is configured.
     */
    override val isAd: Boolean
        get() = advertisingService?.isAd() == true

    /**
     * This reads only the content playback state, so a stall during an ad is not reported here.
     */
    override val isStalled: Boolean
        get() = playbackState == PlaybackState.Stalled

    override val isPaused: Boolean
        get() = when {
            isAd -> isAdPaused
            else -> isPlaybackPaused
        }

    override val isPlaying: Boolean
        get() = when {
            isAd -> isAdPlaying
            else -> isPlaybackPlaying
        }

    override fun pause() {
        if (isAd) { pauseAd() } else { pausePlayback() }
    }

    override fun play() {
        // Play goes to the ad service when an ad is playing and also when an ad is scheduled but
        // not yet started, so in those cases content is not resumed.
        if (isAd || isAdBreakActive) {
            advertisingService?.play()
        }
        else {
            resumeOrReplay()
        }
    }

    override fun scheduleAd(adItem: AdItem) {
        // Without an ad service this emits a warning and returns early; the call at the end relies
        // on the smart cast that follows from this return.
        advertisingService ?: run {
            WarningEmitter.emitWarning(
                eventEmitter,
                "Scheduling an ad is not supported as the interactive media ads SDK dependency is not available.",
            )
            return
        }

        // Every source must have the same type as the first. For example, two sources of different
        // types give a warning and nothing is scheduled. An empty list passes, because any() never
        // reads index 0.
        if (adItem.sources.any { it.type != adItem.sources[0].type }) {
            eventEmitter.emitIncorrectApiUsageWarning(
                "Scheduling an ad with different source types is not supported.",
            )
            return
        }

        advertisingService.scheduleAd(adItem)
    }

    override fun seek(time: Double) {
        // Seeks are ignored while an ad plays.
        if (isAd) { return }
        playbackService.seek(time)
    }

    override fun skipAd() {
        advertisingService ?: run {
            WarningEmitter.emitWarning(
                eventEmitter,
                "Skipping an ad is not supported as the interactive media ads SDK dependency is not available.",
            )
            return
        }

        advertisingService.skipAd()
    }

    override fun timeShift(offset: Double) {
        playbackService.timeShift(offset)
    }

    fun setPlaybackSpeed(speed: Float) {
        playbackService.setPlaybackSpeed(speed)
    }

    /**
     * This disposes each service it holds. The ExoPlayer, the track selector, the store, the event
     * emitter and the two API objects are not disposed here.
     */
    internal fun releaseResources() {
        advertisingVolumeProcessingService?.dispose()
        advertisingService?.dispose()
        frameRateService.dispose()
        subtitleService.dispose()
        videoQualityService.dispose()
        audioQualityService.dispose()
        vrService.dispose()
        timeChangedEventEmittingService.dispose()
        playbackService.dispose()
        playbackTimeProvider.dispose()
        timeService.dispose()
        exoPlayerErrorTranslator.dispose()
    }

    internal fun setMaxVideoBitrate(maxVideoBitrate: Int) {
        // This copies the current selector parameters, changes only the max bitrate and applies
        // them again, so all other parameters are kept.
        trackSelector.buildUponParameters()
            .setMaxVideoBitrate(maxVideoBitrate)
            .apply {
                trackSelector.setParameters(this)
            }
    }

    internal fun resetPlayer() {
        exoPlayer.stop()
        exoPlayer.seekTo(0)
        exoPlayer.reset()
    }

    private val playbackState: PlaybackState
        get() = store.playbackState.playback.value

    private val isAdPaused: Boolean
        get() = advertisingService?.isPaused == true

    private val isAdPlaying: Boolean
        get() = advertisingService?.isPlaying == true

    private val isPlaybackPaused: Boolean
        get() = playbackState == PlaybackState.Paused

    /**
     * Playing covers every state that isActive accepts, not just one state.
     */
    private val isPlaybackPlaying: Boolean
        get() = playbackState.isActive

    private fun pauseAd() {
        advertisingService?.pause()
    }

    private fun pausePlayback() = store.onPause(eventEmitter, false)

    private fun resumeOrReplay() {
        // A finished stream is replayed by resetting the playback service; in any other state,
        // play goes through the store's onPlay.
        if (playbackState == PlaybackState.Finished) {
            playbackService.reset()
        } else {
            store.onPlay(eventEmitter)
        }
    }

    private val isAdBreakActive: Boolean
        get() = advertisingService?.hasScheduledAd() == true
}
