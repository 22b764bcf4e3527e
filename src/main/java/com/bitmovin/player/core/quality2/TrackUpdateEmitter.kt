/*
 * Reacts to track changes for a period of one source by turning the Tracks groups into store
 * actions. Video qualities come from the selected video group, audio tracks come with their
 * qualities, and subtitle tracks are split into side-loaded and manifest lists. Each kind passes
 * through its own translator before being dispatched with the source id and period id. The kinds
 * are handled in order: video, audio, then subtitles.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.common.C
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.audio2.AudioQualityMapper
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.quality.VideoQualityFilter
import com.bitmovin.player.core.source2.CombinedPeriodId
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStateOwner
import com.bitmovin.player.core.subtitle.Bridge

@UnstableApi
internal class TrackUpdateEmitter(
  private val sourceId: String,
  private val sourceStore: SourceStateOwner,
  private val videoQualityTranslator: VideoQualityFilter,
  private val subtitleTrackTranslator: Bridge,
  private val audioTrackTranslator: AudioQualityMapper,
  private val eventEmitter: SourceEventEmitter,
) : TrackChangeListener {

  private fun List<Tracks.Group>.emitAudioTracks(periodId: CombinedPeriodId) {
    // The id of the first stored track marked default for this period is passed to the mapper as
    // the current selection, or null when the period has none yet.
    val currentlySelectedTrack = sourceStore.sourceState.availableAudio.value[periodId]
      ?.keys
      ?.firstOrNull { it.isDefault }
      ?.id
    val availableQualitiesByTrack = audioTrackTranslator.getQualitiesByTrack(this, currentlySelectedTrack)
    sourceStore.dispatch(SourceAction.UpdateAvailableAudio(sourceId, periodId, availableQualitiesByTrack))
  }

  private fun List<Tracks.Group>.emitSubtitleTracks(periodId: CombinedPeriodId) {
    val availableTracks = subtitleTrackTranslator.translate(this)
    // Side-loaded subtitles are set for the whole source, while manifest subtitles are stored per
    // period.
    sourceStore.dispatch(SourceAction.SetSideLoadedSubtitleTracks(sourceId, availableTracks.sideLoadedSubtitleTracks))
    sourceStore.dispatch(SourceAction.UpdateManifestSubtitleTracks(sourceId, periodId, availableTracks.manifestSubtitleTracks))
  }

  private fun List<Tracks.Group>.emitVideoQualities(periodId: CombinedPeriodId) {
    val selectedGroup = find { it.type == C.TRACK_TYPE_VIDEO && it.isSelected }
    // Without a selected video group, a general warning is emitted and no video update is
    // dispatched for this period.
    if (selectedGroup == null) {
      eventEmitter.emit(SourceEvent.Warning(SourceWarningCode.General, "No single selected video track group found."))
      return
    }

    // The filter receives each track index's support from the selected group, wrapped in
    // FormatSupport.
    val availableTracks = videoQualityTranslator.getVideoQualities(selectedGroup.mediaTrackGroup) { index ->
      FormatSupport(selectedGroup.getTrackSupport(index))
    }

    sourceStore.dispatch(SourceAction.UpdateAvailableVideoQualities(sourceId, periodId, availableTracks))
  }

  override fun onSourceTracksChanged(periodId: CombinedPeriodId, tracks: Tracks) {
    tracks.groups.emitVideoQualities(periodId)
    tracks.groups.emitAudioTracks(periodId)
    tracks.groups.emitSubtitleTracks(periodId)
  }
}
