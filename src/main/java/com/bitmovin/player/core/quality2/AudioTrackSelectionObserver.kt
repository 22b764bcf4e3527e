/*
 * Turns the player's audio track selection for a period into the store's selected audio track and
 * quality, and dispatches both for the source. The track group is mapped to a track id through
 * TrackIdMapper, and the selected format id picks the quality within that track.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.core.audio2.TrackIdMapper
import com.bitmovin.player.core.source2.CombinedPeriodId
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStateOwner

/**
 * Listens for the media player's track selection changes and updates the audio selection.
 * @param sourceId The id of the source to update the audio selection for.
 */
internal class AudioTrackSelectionObserver(
    private val sourceId: String,
    private val store: SourceStateOwner,
    private val audioTrackIdStorage: TrackIdMapper,
) : TrackSelectionListener {

    override fun onTrackSelectionsChanged(exoTrackSelections: Array<ExoTrackSelection?>, periodId: CombinedPeriodId) {
        // Find the first audio track selection
        val audioExoSelection = exoTrackSelections.firstOrNull {
            it != null && it.isAudioTrackSelection()
        } ?: return

        // Nothing is dispatched until the store has available audio for this period.
        val availableAudio = store.sourceState.availableAudio.value[periodId] ?: return
        val trackGroup = audioExoSelection.trackGroup

        val trackId = audioTrackIdStorage.getTrackId(trackGroup)

        // The track or the quality stays null when no id matches, and it is dispatched that way.
        val audioTrack = availableAudio.keys.find { it.id == trackId }
        val availableQualities = audioTrack?.let { availableAudio[it] }
        val quality = availableQualities?.find { it.id == audioExoSelection.selectedFormat.id }
        // True whenever the matched quality differs from the preferred audio quality, so a null
        // match with a preference set also counts as the player's own choice.
        val exoSelectedQuality = store.sourceState.preferredAudioQuality.value != quality

        store.dispatch(
            SourceAction.UpdateSelectedAudio(
                sourceId,
                periodId,
                audioTrack,
                quality,
                exoSelectedQuality,
            ),
        )
    }
}
