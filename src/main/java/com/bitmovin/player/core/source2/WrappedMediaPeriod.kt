/*
 * Wraps a media period so it can start preparing before the player asks. The player's later
 * prepare call then only attaches its callback and a start position. prepare, prepareMediaPeriod
 * and onPrepared share prepared, preparing and pendingPositionUs under this instance's lock. A
 * position requested while preparation is running is stored and sought to once the inner period
 * reports prepared. Loading and buffer calls are forwarded unchanged; track selection also reports
 * the selections to a callback.
 */
package com.bitmovin.player.core.source2

import androidx.media3.exoplayer.LoadingInfo
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.Allocator
import com.bitmovin.player.core.http.DelegatingAllocator
import java.io.IOException

/**
 * A [MediaPeriod] that wraps another [MediaPeriod] and allows for deferred
 * preparation and allocator assignment.
 *
 * Useful for keeping the ordering of the prepared [MediaPeriod]s and ensuring
 * that the allocator is set before the [MediaPeriod] is prepared.
 */
internal class WrappedMediaPeriod(
    private val mediaPeriod: MediaPeriod,
    private val lateinitAllocator: DelegatingAllocator,
    private val internalMediaPeriodId: MediaSource.MediaPeriodId,
    private val onInternallyPrepared: (MediaPeriod) -> Unit,
    private val onContinueLoadingRequestedCallback: () -> Unit,
    private val onTracksSelectedCallback: (Array<ExoTrackSelection?>) -> Unit,
) : MediaPeriod, MediaPeriod.Callback, UnwrappableMediaPeriod {
    /**
     * Guarded by this period's lock.
     */
    private var prepared = false
    /**
     * Set once inner preparation starts and never cleared, so the inner period is prepared at most
     * once.
     */
    private var preparing = false
    /**
     * Receives the player's callback in prepare and is the target of the forwarded prepared and
     * continue-loading notifications.
     */
    private val callbackWrapper = DeferredMediaPeriodCallback(this)
    private var mediaPeriodId: MediaSource.MediaPeriodId? = null
    /**
     * Non-null only when a start position still has to be applied after the inner period finishes
     * preparing.
     */
    private var pendingPositionUs: Long? = null

    override val source: MediaPeriod = mediaPeriod

    /**
     * Points the delegating allocator at the player's allocator and stores a pending position. A
     * later prepare call overwrites that position with null unless preparation is still running.
     */
    fun initialize(mediaPeriodId: MediaSource.MediaPeriodId, allocator: Allocator, pendingPositionUs: Long) {
        this.mediaPeriodId = mediaPeriodId
        lateinitAllocator.allocator = allocator
        this.pendingPositionUs = pendingPositionUs
    }

    fun getMediaPeriodId(): MediaSource.MediaPeriodId = internalMediaPeriodId

    fun onSourceReady(source: MediaPeriod) {
        // Notify the owner first, then forward the continue-loading request to the wrapped callback.
        onContinueLoadingRequestedCallback()
        callbackWrapper.onContinueLoadingRequested(source)
    }

    /**
     * The inner period's continue-loading requests arrive here because prepareMediaPeriod passes
     * this wrapper as its callback.
     */
    override fun onContinueLoadingRequested(source: MediaPeriod) {
        onSourceReady(source as MediaPeriod)
    }

    /**
     * Order: the owner hears of the inner period, then the player callback is told, then any
     * pending seek runs, and only then is prepared set.
     */
    override fun onPrepared(sourcePeriod: MediaPeriod) = synchronized(this) {
        onInternallyPrepared(source)
        callbackWrapper.onPrepared(sourcePeriod)

        pendingPositionUs?.let(::seekToUs)
        pendingPositionUs = null
        prepared = true
    }

    /**
     * With prepared set, the position is sought immediately. While preparing, e.g. after an early
     * prepareMediaPeriod, a request for 5_000_000 µs is stored and sought in onPrepared. Otherwise
     * inner preparation starts at that position.
     */
    override fun prepare(callback: MediaPeriod.Callback, positionUs: Long) = synchronized(this) {
        pendingPositionUs = when {
            prepared -> {
                seekToUs(positionUs)

                null
            }

            preparing -> positionUs

            else -> {
                prepareMediaPeriod(positionUs)

                null
            }
        }
    }.also {
        // Runs after the lock is released, in all three cases.
        callbackWrapper.setCallback(callback)
    }

    /**
     * May be called before the player's prepare to start loading early, starting at position 0
     * unless told otherwise; repeated calls do nothing.
     */
    fun prepareMediaPeriod(positionUs: Long = 0L) {
        synchronized(this) {
            if (!preparing) {
                preparing = true
                source.prepare(this, positionUs)
            }
        }
    }

    /**
     * The remaining MediaPeriod calls go straight to the wrapped period.
     */
    override fun continueLoading(loadingInfo: LoadingInfo) = mediaPeriod.continueLoading(loadingInfo)

    override fun discardBuffer(positionUs: Long, toKeyframe: Boolean) =
        mediaPeriod.discardBuffer(positionUs, toKeyframe)

    override fun getAdjustedSeekPositionUs(positionUs: Long, seekParameters: SeekParameters) =
        mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters)

    override fun getBufferedPositionUs() = mediaPeriod.bufferedPositionUs

    override fun getNextLoadPositionUs() = mediaPeriod.nextLoadPositionUs

    override fun getTrackGroups() = mediaPeriod.trackGroups

    override fun isLoading() = mediaPeriod.isLoading

    @Throws(IOException::class)
    override fun maybeThrowPrepareError() = mediaPeriod.maybeThrowPrepareError()

    override fun readDiscontinuity() = mediaPeriod.readDiscontinuity()

    override fun reevaluateBuffer(positionUs: Long) = mediaPeriod.reevaluateBuffer(positionUs)

    override fun seekToUs(positionUs: Long) = mediaPeriod.seekToUs(positionUs)

    /**
     * Returns the inner period's result. The callback is given the same selections array after the
     * inner selection finishes.
     */
    override fun selectTracks(
        selections: Array<ExoTrackSelection?>,
        mayRetainStreamFlags: BooleanArray,
        streams: Array<SampleStream?>,
        streamResetFlags: BooleanArray,
        positionUs: Long
    ) = source.selectTracks(
        selections,
        mayRetainStreamFlags,
        streams,
        streamResetFlags,
        positionUs
    ).also {
        onTracksSelectedCallback(selections)
    }
}
