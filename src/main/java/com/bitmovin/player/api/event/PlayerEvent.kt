/*
 * Defines the closed set of events a player emits as subclasses of one sealed class, so a `when`
 * over PlayerEvent can be exhaustive and listeners are chosen by event class. Each subclass only
 * holds read-only values set at construction; many carry none and signal by their type alone. The
 * advertising quartile and metadata types are imported under aliases because nested classes here
 * are named AdQuartile and Metadata, and those nested names would otherwise shadow the imports.
 */
package com.bitmovin.player.api.event

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdQuartile as AdQuartileValue
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.ImpressionData
import com.bitmovin.player.api.event.data.LicenseData
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.ui.ScalingMode
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.api.metadata.Metadata as MetadataValue

/**
 * Events the player emits.
 */
sealed class PlayerEvent : Event() {
    class Error @JvmOverloads constructor(
        override val code: PlayerErrorCode,
        override val message: String,
        override val data: Any? = null,
    ) : PlayerEvent(), ErrorEvent

    class Warning(val code: PlayerWarningCode, val message: String) : PlayerEvent()

    class Info(val message: String) : PlayerEvent()

    class Destroy : PlayerEvent()

    class Active : PlayerEvent()

    class Inactive : PlayerEvent()

    class Ready : PlayerEvent()

    class Play(val time: Double) : PlayerEvent()

    class Playing(val time: Double) : PlayerEvent()

    class Paused(val time: Double) : PlayerEvent()

    class TimeChanged(val time: Double) : PlayerEvent()

    /**
     * Each end carries its own source as well as a time, so one event can describe a seek from one
     * source to another.
     */
    class Seek(val from: com.bitmovin.player.api.event.data.SeekPosition, val to: com.bitmovin.player.api.event.data.SeekPosition) : PlayerEvent()

    class Seeked : PlayerEvent()

    class TimeShift(val position: Double, val target: Double) : PlayerEvent()

    class TimeShifted : PlayerEvent()

    class DvrWindowExceeded : PlayerEvent()

    class StallStarted : PlayerEvent()

    class StallEnded : PlayerEvent()

    class PlaybackFinished : PlayerEvent()

    class RenderFirstFrame : PlayerEvent()

    /**
     * Both timestamps are Longs in the units their suffixes name: microseconds for presentation
     * time and nanoseconds for release time.
     */
    class FrameAboutToBeRendered(val presentationTimeUs: Long, val releaseTimeNs: Long) : PlayerEvent()

    class Muted : PlayerEvent()

    class Unmuted : PlayerEvent()

    class VideoSizeChanged(val width: Int, val height: Int, val aspectRatio: Float) : PlayerEvent()

    class DroppedVideoFrames(val droppedFrames: Int, val elapsedTime: Double) : PlayerEvent()

    /**
     * Either quality may be null, so listeners must check both before reading them; the audio
     * event below follows the same rule.
     */
    class VideoPlaybackQualityChanged(val oldVideoQuality: VideoQuality?, val newVideoQuality: VideoQuality?) : PlayerEvent()

    class AudioPlaybackQualityChanged(val oldAudioQuality: AudioQuality?, val newAudioQuality: AudioQuality?) : PlayerEvent()

    class FullscreenEnter : PlayerEvent()

    class FullscreenExit : PlayerEvent()

    class FullscreenEnabled : PlayerEvent()

    class FullscreenDisabled : PlayerEvent()

    class PictureInPictureEnter : PlayerEvent()

    class PictureInPictureExit : PlayerEvent()

    class PictureInPictureAvailabilityChanged(val isPictureInPictureAvailable: Boolean) : PlayerEvent()

    class ScalingModeChanged(val from: ScalingMode, val to: ScalingMode) : PlayerEvent()

    class CueEnter(val cue: Cue) : PlayerEvent()

    class CueExit(val cue: Cue) : PlayerEvent()

    /**
     * Holds the aliased metadata type because this nested class is itself named Metadata; type is
     * passed alongside the payload as a plain String.
     */
    class Metadata(val metadata: MetadataValue, val type: String) : PlayerEvent()

    class Impression(val data: ImpressionData) : PlayerEvent()

    class LicenseValidated(val data: LicenseData) : PlayerEvent()

    /**
     * The index comes with the source, so a listener can update an ordered list without searching
     * for the source.
     */
    class SourceAdded(val source: Source, val index: Int) : PlayerEvent()

    class SourceRemoved(val source: Source, val index: Int) : PlayerEvent()

    class PlaylistTransition(val from: Source, val to: Source) : PlayerEvent()

    class VrStereoChanged(val isStereo: Boolean) : PlayerEvent()

    /**
     * Carries the new direction, while VrViewingDirectionChanged below carries none and signals by
     * its type alone.
     */
    class VrViewingDirectionChange(val direction: ViewingDirection) : PlayerEvent()

    class VrViewingDirectionChanged : PlayerEvent()

    class CastAvailable : PlayerEvent()

    class CastStart : PlayerEvent()

    class CastWaitingForDevice(val castPayload: CastPayload) : PlayerEvent()

    class CastStarted(val deviceName: String?) : PlayerEvent()

    class CastStopped : PlayerEvent()

    class CastPaused : PlayerEvent()

    class CastPlaying : PlayerEvent()

    class CastPlaybackFinished : PlayerEvent()

    class CastTimeUpdated : PlayerEvent()

    class AdManifestLoad(val adConfig: AdConfig, val adBreak: AdBreak?) : PlayerEvent()

    /**
     * Repeats the config and break of AdManifestLoad and adds downloadTime as a Long.
     */
    class AdManifestLoaded(val adConfig: AdConfig, val adBreak: AdBreak?, val downloadTime: Long) : PlayerEvent()

    class AdBreakStarted(val adBreak: AdBreak?) : PlayerEvent()

    class AdBreakFinished(val adBreak: AdBreak?) : PlayerEvent()

    class AdScheduled(val numberOfAds: Int) : PlayerEvent()

    /**
     * Only indexInQueue, duration, timeOffset and skipOffset are non-null; the source type, click
     * URL, position and ad itself may all be absent and need null checks.
     */
    class AdStarted(
        val clientType: AdSourceType?,
        val clickThroughUrl: String?,
        val indexInQueue: Int,
        val duration: Double,
        val timeOffset: Double,
        val position: String?,
        val skipOffset: Double,
        val ad: Ad?,
    ) : PlayerEvent()

    class AdFinished(val ad: Ad?) : PlayerEvent()

    class AdSkipped(val ad: Ad?) : PlayerEvent()

    class AdClicked(val clickThroughUrl: String?) : PlayerEvent()

    class AdLinearityChanged(val isLinear: Boolean) : PlayerEvent()

    /**
     * quartile uses the aliased advertising type because this event class is itself named
     * AdQuartile.
     */
    class AdQuartile(val quartile: AdQuartileValue) : PlayerEvent()

    /**
     * code is a plain Int rather than a PlayerErrorCode, and this class does not implement
     * ErrorEvent, so ad errors need their own handling.
     */
    class AdError(val adItem: AdItem?, val code: Int, val message: String?, val adConfig: AdConfig?) : PlayerEvent()
}
