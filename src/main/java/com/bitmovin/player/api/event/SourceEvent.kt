/*
 * Defines the closed set of events one source emits as subclasses of a sealed class, so they can
 * be matched exhaustively. Each subclass holds read-only values set at construction. Track and
 * quality changes come as added, removed, changed and whole-list-changed events, and the changed
 * events carry old and new values side by side, so listeners can compare them without keeping
 * their own state.
 */
package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.source.Source

/**
 * Events a source emits.
 */
sealed class SourceEvent : Event() {
    /**
     * Same shape as the player error: it implements ErrorEvent, and the Java two-argument
     * constructor leaves data null.
     */
    class Error @JvmOverloads constructor(
        override val code: SourceErrorCode,
        override val message: String,
        override val data: Any? = null,
    ) : SourceEvent(), ErrorEvent

    class Warning(val code: SourceWarningCode, val message: String) : SourceEvent()

    class Info(val message: String) : SourceEvent()

    class Load(val source: Source) : SourceEvent()

    class Loaded(val source: Source) : SourceEvent()

    class Unloaded : SourceEvent()

    class DurationChanged(val from: Double, val to: Double) : SourceEvent()

    /**
     * isSuccess is reported separately from httpStatus, and lastRedirectLocation may be null; size
     * is a Long, so byte counts above the Int range still fit.
     */
    class DownloadFinished(
        val downloadType: HttpRequestType,
        val url: String,
        val lastRedirectLocation: String?,
        val downloadTime: Double,
        val httpStatus: Int,
        val size: Long,
        val isSuccess: Boolean,
    ) : SourceEvent()

    class DrmDataParsed(val data: DrmData) : SourceEvent()

    class MetadataParsed(val metadata: Metadata, val type: String) : SourceEvent()

    class VideoQualityAdded(val videoQuality: VideoQuality) : SourceEvent()

    class VideoQualityRemoved(val videoQuality: VideoQuality) : SourceEvent()

    /**
     * Unlike the other changed events, the new quality here is non-null; only the old one may be
     * missing.
     */
    class VideoQualityChanged(val oldVideoQuality: VideoQuality?, val newVideoQuality: VideoQuality) : SourceEvent()

    /**
     * Carries both whole lists, so a listener can compare old and new in one pass instead of
     * replaying the add and remove events.
     */
    class VideoQualitiesChanged(val oldVideoQualities: List<VideoQuality>, val newVideoQualities: List<VideoQuality>) : SourceEvent()

    class VideoDownloadQualityChanged(val oldVideoQuality: VideoQuality?, val newVideoQuality: VideoQuality?) : SourceEvent()

    class AudioQualityAdded(val audioQuality: AudioQuality) : SourceEvent()

    class AudioQualityRemoved(val audioQuality: AudioQuality) : SourceEvent()

    class AudioQualityChanged(val oldAudioQuality: AudioQuality?, val newAudioQuality: AudioQuality?) : SourceEvent()

    class AudioQualitiesChanged(val oldAudioQualities: List<AudioQuality>, val newAudioQualities: List<AudioQuality>) : SourceEvent()

    class AudioDownloadQualityChanged(val oldAudioQuality: AudioQuality?, val newAudioQuality: AudioQuality?) : SourceEvent()

    /**
     * Sits beside AudioTrackAdded and AudioTrackRemoved; only these two also carry a time value.
     */
    class AudioAdded(val audioTrack: AudioTrack, val time: Double) : SourceEvent()

    class AudioRemoved(val audioTrack: AudioTrack, val time: Double) : SourceEvent()

    class AudioChanged(val oldAudioTrack: AudioTrack?, val newAudioTrack: AudioTrack?) : SourceEvent()

    class AudioTrackAdded(val audioTrack: AudioTrack) : SourceEvent()

    class AudioTrackRemoved(val audioTrack: AudioTrack) : SourceEvent()

    class AudioTrackChanged(val oldAudioTrack: AudioTrack?, val newAudioTrack: AudioTrack?) : SourceEvent()

    class AudioTracksChanged(val oldAudioTracks: List<AudioTrack>, val newAudioTracks: List<AudioTrack>) : SourceEvent()

    /**
     * The subtitle events mirror the audio ones, as Subtitle and SubtitleTrack pairs with the same
     * payloads.
     */
    class SubtitleAdded(val subtitleTrack: SubtitleTrack) : SourceEvent()

    class SubtitleRemoved(val subtitleTrack: SubtitleTrack) : SourceEvent()

    class SubtitleChanged(val oldSubtitleTrack: SubtitleTrack?, val newSubtitleTrack: SubtitleTrack?) : SourceEvent()

    class SubtitleTrackAdded(val subtitleTrack: SubtitleTrack) : SourceEvent()

    class SubtitleTrackRemoved(val subtitleTrack: SubtitleTrack) : SourceEvent()

    class SubtitleTrackChanged(val oldSubtitleTrack: SubtitleTrack?, val newSubtitleTrack: SubtitleTrack?) : SourceEvent()

    class SubtitleTracksChanged(val oldSubtitleTracks: List<SubtitleTrack>, val newSubtitleTracks: List<SubtitleTrack>) : SourceEvent()
}
