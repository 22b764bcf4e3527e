/*
 * Tracks which video and audio quality is being downloaded, based on downstream format changes.
 * For each change it looks up the quality list of the matching period in the store and matches the
 * format id against it. A store action is dispatched and an event emitted only when the result
 * differs from the stored value.
 */
package com.bitmovin.player.core.quality2

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.source2.MediaSourceKey
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStateOwner
import com.bitmovin.player.core.state.getAudioQualities
import com.bitmovin.player.core.state.getVideoQualities

/**
 * Listens for audio and video downloads and updates the download quality when necessary.
 */
internal class DownloadQualityObserver(
    private val sourceId: String,
    private val store: SourceStateOwner,
    private val eventEmitter: SourceEventEmitter,
) : Disposable, MediaSourceEventListener {

    /**
     * dispose only sets this flag and does not detach the listener itself.
     */
    private var disposed = false

    override fun onDownstreamFormatChanged(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        mediaLoadData: MediaLoadData,
    ) {
        if (disposed) return

        // A null period id or uid gives a null key, which is still passed to the lookup.
        val periodKey = mediaPeriodId?.periodUid?.let { MediaSourceKey.createKey(it) }
        // Other track types, such as text, are ignored.
        when (mediaLoadData.trackType) {
            C.TRACK_TYPE_VIDEO -> updateVideoDownloadQuality(periodKey, mediaLoadData.trackFormat)
            C.TRACK_TYPE_AUDIO -> updateAudioDownloadQuality(periodKey, mediaLoadData.trackFormat)
        }
    }

    private fun updateVideoDownloadQuality(periodKey: MediaSourceKey?, format: Format?) {
        val previousQuality = store.sourceState.videoDownloadQuality.value
        val downloadedQualities = store.sourceState.getVideoQualities(periodKey)
        // A null list or no matching id gives a null quality, which counts as a change when a
        // quality was stored before.
        val nextQuality = downloadedQualities?.find { it.id == format?.id }

        if (previousQuality == nextQuality) return

        store.dispatch(SourceAction.SetVideoDownloadQuality(sourceId, nextQuality))
        // The event is emitted after the dispatch and carries the value the store held before it.
        eventEmitter.emit(SourceEvent.VideoDownloadQualityChanged(previousQuality, nextQuality))
    }

    private fun updateAudioDownloadQuality(periodKey: MediaSourceKey?, format: Format?) {
        val previousQuality = store.sourceState.audioDownloadQuality.value
        val downloadedQualities = store.sourceState.getAudioQualities(periodKey)
        val nextQuality = downloadedQualities?.find { it.id == format?.id }

        if (previousQuality == nextQuality) return

        store.dispatch(SourceAction.SetAudioDownloadQuality(sourceId, nextQuality))
        eventEmitter.emit(SourceEvent.AudioDownloadQualityChanged(previousQuality, nextQuality))
    }

    override fun dispose() {
        disposed = true
    }
}
