/*
 * Unwraps wrapped periods and builds the managed period holder for a period uid: the source's
 * period is created at once and passed, with its allocator and id, to the wrapping factory.
 */
package com.bitmovin.player.core.source2

import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.core.http.DelegatingAllocator

/**
 * Returns the period wrapped by this [UnwrappableMediaPeriod], or this period itself if it is not one.
 */
fun MediaPeriod.getOriginalPeriod(): MediaPeriod = unwrapOriginalPeriod(this)

private fun unwrapOriginalPeriod(originalPeriod: MediaPeriod): MediaPeriod {
    return if (originalPeriod is UnwrappableMediaPeriod) {
        // Only one level is unwrapped.
        originalPeriod.unwrappedSource
    } else {
        originalPeriod
    }
}

internal fun createManagedPeriod(
    mediaSource: MediaSource,
    periodUid: Any,
    onMediaPeriodCreated: (MediaPeriod) -> Unit,
    onPlayerReset: () -> Unit,
    onTracksSelected: (Array<ExoTrackSelection?>) -> Unit,
): WrappedMediaPeriod {
    return createPeriodHolder(mediaSource, periodUid, onMediaPeriodCreated, onPlayerReset, onTracksSelected)
}

private fun createPeriodHolder(
    mediaSource: MediaSource,
    periodUid: Any,
    onMediaPeriodCreated: (MediaPeriod) -> Unit,
    onPlayerReset: () -> Unit,
    onTracksSelected: (Array<ExoTrackSelection?>) -> Unit,
): WrappedMediaPeriod {
    val mediaPeriodId = MediaPeriodId(periodUid)
    // The period is created before the player supplies an allocator, so a delegating allocator is
    // passed here and handed to create with the period.
    val allocator = DelegatingAllocator()
    // The source's period always starts at position 0; the id carries only the uid.
    val mediaPeriod = mediaSource.createPeriod(mediaPeriodId, allocator, 0)
    return create(mediaPeriod, allocator, mediaPeriodId, onMediaPeriodCreated, onPlayerReset, onTracksSelected)
}
