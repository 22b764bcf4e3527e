/*
 * Builds a WrappedMediaPeriod, passing every argument through in order. onContinueLoadingRequested
 * becomes the callback run before each continue-loading request is forwarded to the player.
 */
package com.bitmovin.player.core.source2

import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.core.http.DelegatingAllocator

internal fun create(
    mediaPeriod: MediaPeriod,
    lateinitAllocator: DelegatingAllocator,
    internalMediaPeriodId: MediaSource.MediaPeriodId,
    onInternallyPrepared: (MediaPeriod) -> Unit,
    onContinueLoadingRequested: () -> Unit,
    onTracksSelectedCallback: (Array<ExoTrackSelection?>) -> Unit
): WrappedMediaPeriod {
    return WrappedMediaPeriod(
        mediaPeriod,
        lateinitAllocator,
        internalMediaPeriodId,
        onInternallyPrepared,
        onContinueLoadingRequested,
        onTracksSelectedCallback,
    )
}
