/*
 * Keeps one media source's player state as a set of observable value holders and changes them only
 * through SourceAction messages handed to dispatch. Each holder starts from a default (Unloaded,
 * null, empty collections or an auto quality) unless the caller passes its own. In dispatch, each
 * action type rewrites one holder. Set actions replace its value, while per-period actions merge
 * an entry keyed by CombinedPeriodId into a map. The periods property is a view of
 * availableVideoQualities, not separate state.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.audio.AudioSelection
import com.bitmovin.player.core.audio3.AudioQualityService
import com.bitmovin.player.core.buffer.BufferTimeRange
import com.bitmovin.player.core.quality.VideoQualityProvider
import com.bitmovin.player.core.source2.CombinedPeriodId
import com.bitmovin.player.core.source2.MediaSourceKey
import com.bitmovin.player.core.time.WindowInformation

internal class SourceState @JvmOverloads constructor(
    sourceId: String,
    val loadingState: ValueState<LoadingState> = MutableValueStateImpl(LoadingState.Unloaded),
    val windowInformation: ValueState<WindowInformation?> = MutableValueStateImpl(null),
    val remoteDuration: ValueState<Double?> = MutableValueStateImpl(null),
    val activePeriodId: ValueState<MediaSourceKey?> = MutableValueStateImpl(null),
    val availableVideoQualities: ValueState<Map<CombinedPeriodId, List<VideoQuality>>> = MutableValueStateImpl(emptyMap()),
    val sideLoadedSubtitleTracks: ValueState<List<SubtitleTrack>> = MutableValueStateImpl(emptyList()),
    val manifestSubtitleTracks: ValueState<Map<CombinedPeriodId, List<SubtitleTrack>>> = MutableValueStateImpl(emptyMap()),
    val denylistedSubtitleTracks: ValueState<Set<SubtitleTrack>> = MutableValueStateImpl(emptySet()),
    val remoteSubtitleTracks: ValueState<List<SubtitleTrack>> = MutableValueStateImpl(emptyList()),
    val availableAudio: ValueState<Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>> = MutableValueStateImpl(emptyMap()),
    val remoteAudioTracks: ValueState<List<AudioTrack>> = MutableValueStateImpl(emptyList()),
    val preferredAudioTrack: ValueState<AudioTrack?> = MutableValueStateImpl(null),
    val preferredAudioQuality: ValueState<AudioQuality> = MutableValueStateImpl(AudioQualityService.AUTO_QUALITY),
    val selectedAudio: ValueState<Map<CombinedPeriodId, AudioSelection?>> = MutableValueStateImpl(emptyMap()),
    val remoteSelectedAudioTrack: ValueState<AudioTrack?> = MutableValueStateImpl(null),
    val selectedSubtitleTrack: ValueState<SubtitleTrack?> = MutableValueStateImpl(null),
    val remoteSelectedSubtitleTrack: ValueState<SubtitleTrack?> = MutableValueStateImpl(null),
    val videoDownloadQuality: ValueState<VideoQuality?> = MutableValueStateImpl(null),
    val audioDownloadQuality: ValueState<AudioQuality?> = MutableValueStateImpl(null),
    val bufferedVideoRange: ValueState<BufferTimeRange> = MutableValueStateImpl(BufferTimeRange(start = null, end = null)),
    val bufferedAudioRange: ValueState<BufferTimeRange> = MutableValueStateImpl(BufferTimeRange(start = null, end = null)),
    val selectedVideoQuality: ValueState<VideoQuality> = MutableValueStateImpl(VideoQualityProvider.AUTO_QUALITY)
) : IdentifiedHolder<SourceAction>(sourceId) {
    /** The periods known to this source: each prepared period keeps an entry, maybe empty, here. */
    val periods: ValueState<Map<CombinedPeriodId, List<VideoQuality>>> get() = availableVideoQualities

    // Finds the branch matching the action's runtime type and applies the change through the
    // holder's update, which computes the new value from the current one.
    override fun dispatch(action: SourceAction) {
        when (action) {
            is SourceAction.SetLoadingState -> {
                // Plain replacement: the previous value is discarded and is not needed to compute
                // the new one.
                loadingState.asMutable().update { action.loadingState }
            }

            is SourceAction.SetWindowInformation -> {
                windowInformation.asMutable().update { action.windowInformation }
            }

            is SourceAction.SetRemoteDuration -> {
                remoteDuration.asMutable().update { action.duration }
            }

            is SourceAction.UpdateAvailableVideoQualities -> {
                // Map plus pair adds or overwrites one period's entry. For example, {A=[q1]} with
                // period B and [q2] gives {A=[q1], B=[q2]}, while period A and [q3] gives
                // {A=[q3]}. No branch here removes an entry, so earlier periods remain listed in
                // periods.
                availableVideoQualities.asMutable().update { videoQualities ->
                    videoQualities + (action.periodId to action.qualities)
                }
            }

            is SourceAction.SetSideLoadedSubtitleTracks -> {
                // Sideloaded tracks are one list for the whole source, unlike manifest tracks,
                // which are kept per period.
                sideLoadedSubtitleTracks.asMutable().update { action.tracks }
            }

            is SourceAction.UpdateManifestSubtitleTracks -> {
                // Merged per period in the same way as video qualities, so one period's update
                // leaves other periods' subtitle lists as they were.
                manifestSubtitleTracks.asMutable().update { manifestSubs ->
                    manifestSubs + (action.periodId to action.tracks)
                }
            }

            is SourceAction.DenylistSubtitleTrack -> {
                // Set addition makes denylisting idempotent: adding a track already in the set
                // leaves it unchanged. No action here takes a track back out of the set.
                denylistedSubtitleTracks.asMutable().update { tracks ->
                    tracks + action.subtitleTrack
                }
            }

            is SourceAction.SetRemoteSubtitleTracks -> {
                remoteSubtitleTracks.asMutable().update { action.tracks }
            }

            is SourceAction.UpdateAvailableAudio -> {
                // Replaces the whole track-to-qualities map for this one period rather than
                // merging individual tracks into it.
                availableAudio.asMutable().update { audio ->
                    audio + (action.periodId to action.tracks)
                }
            }

            is SourceAction.SetRemoteAudioTracks -> {
                remoteAudioTracks.asMutable().update { action.tracks }
            }

            is SourceAction.SetPreferredAudioQuality -> {
                preferredAudioQuality.asMutable().update { action.quality }
            }

            is SourceAction.SetPreferredAudioTrack -> {
                preferredAudioTrack.asMutable().update { action.track }
            }

            is SourceAction.UpdateSelectedAudio -> {
                // A null track still writes its period key, with a null value, instead of removing
                // it. Readers can then tell "selection cleared" apart from "period never seen".
                selectedAudio.asMutable().update { all ->
                    all + (action.periodId to action.track?.let {
                        // Built only when a track is present, which bundles the quality and its
                        // auto-selected flag with it. With a null track, both of those action
                        // values are ignored.
                        AudioSelection(
                            it,
                            action.quality,
                            action.isQualityAutoSelected,
                        )
                    })
                }
            }

            is SourceAction.SetRemoteSelectedAudioTrack -> {
                remoteSelectedAudioTrack.asMutable().update { action.track }
            }

            is SourceAction.SetSelectedSubtitleTrack -> {
                selectedSubtitleTrack.asMutable().update { action.subtitleTrack }
            }

            is SourceAction.SetRemoteSelectedSubtitleTrack -> {
                remoteSelectedSubtitleTrack.asMutable().update { action.subtitleTrack }
            }

            is SourceAction.SetActivePeriodId -> {
                // The action field is named periodUid, but it holds a MediaSourceKey, the same
                // type as the holder.
                activePeriodId.asMutable().update { action.periodUid }
            }

            is SourceAction.SetVideoDownloadQuality -> {
                videoDownloadQuality.asMutable().update { action.downloadQuality }
            }

            is SourceAction.SetAudioDownloadQuality -> {
                audioDownloadQuality.asMutable().update { action.downloadQuality }
            }

            is SourceAction.SetBufferedVideoRange -> {
                bufferedVideoRange.asMutable().update { action.bufferedRange }
            }

            is SourceAction.SetBufferedAudioRange -> {
                bufferedAudioRange.asMutable().update { action.bufferedRange }
            }

            is SourceAction.SetSelectedVideoQuality -> {
                // Starts at VideoQualityProvider.AUTO_QUALITY, so this holder is never null,
                // unlike videoDownloadQuality.
                selectedVideoQuality.asMutable().update { action.videoQuality }
            }
        }
    }
}
