/*
 * Turns the per-source track choices kept in the store into track selector parameters for one
 * media period. apply looks up the source's SourceState and the source from the provider, and then
 * adds audio, video and subtitle overrides, in that order, to a copy of the base parameters. The
 * audio step also uses the track active in the current period and the source's track id mapper.
 */
package com.bitmovin.player.core.trackselection

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.CastStore
import com.bitmovin.player.core.state.SourceState
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

internal class StoreTrackParametersApplier(
    private val store: CastStore,
    private val sourceProvider: SourceProvider,
) : TrackParametersApplier {

    override fun apply(
        baseParameters: DefaultTrackSelector.Parameters,
        sourceId: String,
        mediaPeriodId: MediaPeriodId,
        mappedTrackInfo: MappedTrackInfo,
    ): DefaultTrackSelector.Parameters {
        // Without a store entry for the source, or without that source from the provider,
        // the base parameters come back unchanged.
        val sourceStore = store.findState<SourceState>(SourceState::class, sourceId) ?: return baseParameters
        // The source returned here supplies the track id mapper that turns audio track ids into
        // track groups.
        val targetSource = sourceProvider.getSourceAfter(sourceId) ?: return baseParameters

        // buildUpon starts from a copy of the base parameters, so the caller's Parameters object
        // stays unchanged and a new one is built.
        return baseParameters.buildUpon().apply {
            // Null unless the period being selected is the store's active period, so other periods
            // fall back to the preferred track alone.
            val audioTrack = getAudioTrack(mediaPeriodId, sourceStore)
            applyAudio(
                mappedTrackInfo = mappedTrackInfo,
                trackIdMapper = targetSource.sourceAnalytics,
                preferredTrack = sourceStore.preferredAudioTrack.value,
                audioQuality = sourceStore.preferredAudioQuality.value,
                periodTrack = audioTrack,
            )

            applyVideo(
                mappedTrackInfo = mappedTrackInfo,
                videoQuality = sourceStore.selectedVideoQuality.value,
            )

            applySubtitle(
                mappedTrackInfo = mappedTrackInfo,
                subtitleTrack = sourceStore.selectedSubtitleTrack.value,
            )
        }.build()
    }
}
