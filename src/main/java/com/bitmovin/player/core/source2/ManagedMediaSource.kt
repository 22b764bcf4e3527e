/*
 * Wraps a media source so that its periods come from a PeriodManager and its lifecycle is reported
 * to a controller. Preparation installs a caller that first hands each new timeline to the period
 * manager, then the controller, then the player's caller; period creation and release go through
 * the manager, and the remaining calls pass straight to the wrapped source. prepareSource must run
 * before releaseSource.
 */
package com.bitmovin.player.core.source2

import android.os.Handler
import androidx.media3.common.MediaItem
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.upstream.Allocator
import java.io.IOException

internal class ManagedMediaSource(
    private val mediaSource: MediaSource,
    private val periodManager: PeriodManager,
    private val mediaSourceListener: MediaSourceController,
) : MediaSource {

    /**
     * The caller the wrapped source was prepared with; set in prepareSource and reused on release.
     */
    private lateinit var internalCaller: MediaSource.MediaSourceCaller

    override fun prepareSource(
        caller: MediaSource.MediaSourceCaller,
        mediaTransferListener: TransferListener?,
        playerId: PlayerId
    ) {
        // The manager gets the timeline first, so when enabled it can prepare the first period
        // before the player's caller sees the timeline.
        internalCaller = MediaSource.MediaSourceCaller { _, timeline ->
            periodManager.setTimeline(timeline)
            mediaSourceListener.onTimelineChanged(this, timeline)
            caller.onSourceInfoRefreshed(this, timeline)
        }
        mediaSource.prepareSource(internalCaller, mediaTransferListener, playerId)
        mediaSourceListener.onSourceCreated(this)
    }

    /**
     * Initializes the manager's holder for this uid, which may already exist from early
     * preparation, and returns that same instance.
     */
    override fun createPeriod(id: MediaPeriodId, allocator: Allocator, startPositionUs: Long): WrappedMediaPeriod {
        periodManager.createPeriod(id, allocator, startPositionUs)
        return periodManager.getPeriod(id)
    }

    override fun addDrmEventListener(handler: Handler, eventListener: DrmSessionEventListener) =
        mediaSource.addDrmEventListener(handler, eventListener)

    override fun addEventListener(handler: Handler, eventListener: MediaSourceEventListener) =
        mediaSource.addEventListener(handler, eventListener)

    override fun disable(caller: MediaSource.MediaSourceCaller) = mediaSource.disable(caller)
    override fun enable(caller: MediaSource.MediaSourceCaller) = mediaSource.enable(caller)

    override fun getMediaItem(): MediaItem = mediaSource.mediaItem

    @Throws(IOException::class)
    override fun maybeThrowSourceInfoRefreshError() = mediaSource.maybeThrowSourceInfoRefreshError()
    override fun releasePeriod(mediaPeriod: MediaPeriod) = periodManager.releasePeriod(mediaPeriod)
    override fun releaseSource(caller: MediaSource.MediaSourceCaller) {
        // Releases with internalCaller, since that is the caller the wrapped source registered.
        mediaSource.releaseSource(internalCaller)
        mediaSourceListener.onSourceReleased(this)
    }

    override fun removeDrmEventListener(eventListener: DrmSessionEventListener) =
        mediaSource.removeDrmEventListener(eventListener)

    override fun removeEventListener(eventListener: MediaSourceEventListener) =
        mediaSource.removeEventListener(eventListener)

}
