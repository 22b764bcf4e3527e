package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.buffer.BufferTimeRange
import com.bitmovin.player.core.source2.BitmovinPeriodId
import com.bitmovin.player.core.source2.CombinedPeriodId
import com.bitmovin.player.core.time.WindowInformation

/** A source's id, as the player's sources carry it. */
internal typealias SourceId = String

/**
 * Every action names the source it targets; each subclass overrides sourceId with its own
 * constructor property and passes the same value up, so the base property and the data class
 * equals/hashCode agree. The private constructor keeps all subclasses inside this sealed
 * hierarchy, so a `when` over SourceAction can be exhaustive.
 */
internal sealed class SourceAction private constructor(
    open val sourceId: SourceId,
) : Action() {
    /**
     * [SourceAction] for setting the bitmovin-internal identifier for the currently active (playing)
     * Bitmovin Period.
     * @property sourceId [SourceId] of this [SourceAction]
     * @property periodUid Bitmovin-internal identifier of the currently active Period.
     */
    data class SetActivePeriodId(
        override val sourceId: SourceId,
        val periodUid: BitmovinPeriodId?,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] for setting the [WindowInformation].
     * @property sourceId [SourceId] of this [SourceAction]
     * @property windowInformation WindowInformation to be set.
     */
    data class SetWindowInformation(
        override val sourceId: SourceId,
        val windowInformation: WindowInformation,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] for setting the buffered and loaded ranges of audio
     * @property sourceId [SourceId] of this [SourceAction]
     * @property bufferedRange Additional information on the buffered audio state.
     */
    data class SetBufferedAudioRange(
        override val sourceId: SourceId,
        val bufferedRange: BufferTimeRange,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] for setting the buffered and loaded ranges of video
     * @property sourceId [SourceId] of this [SourceAction]
     * @property bufferedRange Additional information on the buffered video state.
     */
    data class SetBufferedVideoRange(
        override val sourceId: SourceId,
        val bufferedRange: BufferTimeRange,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] for setting the remote audio tracks state.
     * @property sourceId [SourceId] of this [SourceAction]
     * @property tracks List of remote audio tracks.
     */
    data class SetRemoteAudioTracks(
        override val sourceId: SourceId,
        val tracks: List<AudioTrack>,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] for setting the remote duration.
     * @property sourceId [SourceId] of this [SourceAction]
     * @property duration Duration of the associated player instance.
     */
    data class SetRemoteDuration(
        override val sourceId: SourceId,
        val duration: Double?,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] for setting the remote selected audio track.
     * @property sourceId [SourceId] of this [SourceAction]
     * @property track Audio track selected in the associated player instance.
     */
    data class SetRemoteSelectedAudioTrack(
        override val sourceId: SourceId,
        val track: AudioTrack?,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] for setting the remote selected subtitle track.
     * @property sourceId [SourceId] of this [SourceAction]
     * @property subtitleTrack Subtitle track enabled in the associated player instance.
     */
    data class SetRemoteSelectedSubtitleTrack(
        override val sourceId: SourceId,
        val subtitleTrack: SubtitleTrack?,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] for setting the remote subtitle tracks state.
     * @property sourceId [SourceId] of this [SourceAction]
     * @property tracks List of remote subtitle tracks.
     */
    data class SetRemoteSubtitleTracks(
        override val sourceId: SourceId,
        val tracks: List<SubtitleTrack>,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] for setting the preferred audio track in the state.
     * @property sourceId [SourceId] of this [SourceAction]
     * @property track Audio track selected in the source to be used in the internal state.
     */
    data class SetPreferredAudioTrack(
        override val sourceId: SourceId,
        val track: AudioTrack,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] for setting the [LoadingState] of the source
     * @property loadingState Information on the loading state of the source
     */
    data class SetLoadingState(
        override val sourceId: SourceId,
        val loadingState: LoadingState,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] to set the preferred [AudioQuality]
     * @property quality AudioQuality to be preferred
     */
    data class SetPreferredAudioQuality(
        override val sourceId: SourceId,
        val quality: AudioQuality,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] to denylist a [SubtitleTrack].
     * @property subtitleTrack SubtitleTrack to be denylisted
     */
    data class DenylistSubtitleTrack(
        override val sourceId: SourceId,
        val subtitleTrack: SubtitleTrack,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] to set the currently used video download [VideoQuality]
     * @property downloadQuality The quality that is being downloaded or `null` when not downloading
     */
    data class SetVideoDownloadQuality(
        override val sourceId: SourceId,
        val downloadQuality: VideoQuality?,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] to set the currently used audio download [AudioQuality]
     * @property downloadQuality The quality that is being downloaded or `null` when not downloading
     */
    data class SetAudioDownloadQuality(
        override val sourceId: SourceId,
        val downloadQuality: AudioQuality?,
    ) : SourceAction(sourceId)

    /**
     * Replaces the audio offered for one period: each track maps to the qualities available for
     * it. Keyed by periodId, so updates for different periods of the same source stay separate. An
     * empty map means no audio was reported for that period.
     */
    data class UpdateAvailableAudio(
        override val sourceId: SourceId,
        val periodId: CombinedPeriodId,
        val tracks: Map<AudioTrack, List<AudioQuality>>,
    ) : SourceAction(sourceId)

    /**
     * Records the audio in use for one period. Track and quality are nullable and independent, so
     * either can be cleared without the other. isQualityAutoSelected tells whether the quality
     * came from automatic selection rather than an explicit choice, which matters when the same
     * quality value could arrive either way.
     */
    data class UpdateSelectedAudio(
        override val sourceId: SourceId,
        val periodId: CombinedPeriodId,
        val track: AudioTrack?,
        val quality: AudioQuality?,
        val isQualityAutoSelected: Boolean,
    ) : SourceAction(sourceId)

    /**
     * Replaces the video qualities available for one period. The list is taken as given; an empty
     * list is a valid value and states that no qualities are known for that period.
     */
    data class UpdateAvailableVideoQualities(
        override val sourceId: SourceId,
        val periodId: CombinedPeriodId,
        val qualities: List<VideoQuality>,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] to set the manifest received subtitle tracks.
     */
    data class UpdateManifestSubtitleTracks(
        override val sourceId: SourceId,
        val periodId: CombinedPeriodId,
        val tracks: List<SubtitleTrack>,
    ) : SourceAction(sourceId)

    /**
     * [SourceAction] to set the [SubtitleTrack] list of the side-loaded tracks.
     */
    data class SetSideLoadedSubtitleTracks(
        override val sourceId: SourceId,
        val tracks: List<SubtitleTrack>,
    ) : SourceAction(sourceId)

    /**
     * Sets the subtitle track in use for the source. Unlike the remote variant this is the local
     * selection; null means no subtitle track is selected. It is not scoped to a period, so it
     * applies source-wide.
     */
    data class SetSelectedSubtitleTrack(
        override val sourceId: SourceId,
        val subtitleTrack: SubtitleTrack?,
    ) : SourceAction(sourceId)

    /**
     * Sets the selected video quality for the source. The quality is non-null, so this action
     * cannot express clearing the selection; unlike the download quality actions, which take null
     * while nothing is being downloaded.
     */
    data class SetSelectedVideoQuality(
        override val sourceId: SourceId,
        val videoQuality: VideoQuality,
    ) : SourceAction(sourceId)
}
