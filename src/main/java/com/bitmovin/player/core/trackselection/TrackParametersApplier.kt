/*
 * Declares how track selector parameters are adjusted for one source and media period, starting
 * from base parameters and returning the parameters to use.
 */
package com.bitmovin.player.core.trackselection

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

internal interface TrackParametersApplier {
    fun apply(
        baseParameters: DefaultTrackSelector.Parameters,
        sourceId: String,
        mediaPeriodId: MediaPeriodId,
        mappedTrackInfo: MappedTrackInfo,
    ): DefaultTrackSelector.Parameters
}
