package com.bitmovin.player.core.quality2

import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.core.source2.CombinedPeriodId

/**
 * The selections array is indexed per renderer of the period identified by periodId; receivers
 * should not assume entries for unrelated periods.
 */
internal interface TrackSelectionListener {

  /**
   * Called when the selection of a track changes.
   *
   * @param exoTrackSelections The track selections.
   * @param periodId The id of the period where the track selections changed.
   */
  fun onTrackSelectionsChanged(exoTrackSelections: Array<ExoTrackSelection?>, periodId: CombinedPeriodId)
}
