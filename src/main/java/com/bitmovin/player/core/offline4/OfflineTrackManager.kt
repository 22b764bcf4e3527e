/*
 * Keeps a per-content track state file in step with media3 download updates and removals. Both
 * public calls post their work to the given Handler, so reads and writes of the file run one after
 * another on the handler's thread in posting order. Each task turns the download request into
 * track keys by MIME type, reads the persisted entries, merges or removes matching entries, then
 * rewrites the whole list. A download whose MIME type yields no keys acts on every persisted entry
 * at once. IOExceptions from reading or writing are only printed, not rethrown.
 */
package com.bitmovin.player.core.offline4

import android.os.Handler
import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.offline.Download
import com.bitmovin.player.core.download5.ProgressiveDownloadKey
import com.bitmovin.player.core.download5.SerializableItem
import com.bitmovin.player.core.download5.ThumbDownloadKey
import com.bitmovin.player.core.download5.TrackStateEntry
import com.bitmovin.player.core.download5.TrackStateFile
import com.bitmovin.player.core.factories2.MimeType
import com.bitmovin.player.core.offline.OfflineSourceLoaderFactory
import com.bitmovin.player.core.offline.contentDataFile
import com.bitmovin.player.core.streamkey.DashStreamKey
import com.bitmovin.player.core.streamkey.HlsStreamKey
import com.bitmovin.player.core.streamkey.SmoothStreamKey
import com.bitmovin.player.offline.OfflineContent
import java.io.IOException

class OfflineTrackManager(private val handler: Handler) {

    /**
     * Queues a merge of this download's current state into the track file and returns before the
     * file changes.
     */
    fun updateDownload(offlineContent: OfflineContent, download: Download) {
        handler.post {
            updateTracksNow(offlineContent, this, download)
        }
    }

    /**
     * Queues removal of this download's tracks from the track file; like updateDownload, it does
     * not wait for the file to change.
     */
    fun removeDownload(offlineContent: OfflineContent, download: Download) {
        handler.post {
            removeTracksNow(offlineContent, this, download)
        }
    }

    /**
     * Pairs each key with the download's current state, e.g. two DASH stream keys in
     * STATE_DOWNLOADING give two entries carrying that state.
     */
    private fun getTrackStates(download: Download): List<TrackStateEntry> {
        return getTrackKeys(download).map { TrackStateEntry(it, download.state) }.toMutableList()
    }

    /**
     * Adaptive types map each request stream key; MP4 and WebVTT each give one fixed key; any
     * other MIME type gives an empty list, which callers treat as meaning all tracks.
     */
    private fun getTrackKeys(download: Download): List<SerializableItem<*>> {
        return when (download.request.mimeType) {
            MimeType.Dash.value -> download.request.streamKeys.map { it.toDashKey() }
            MimeType.Hls.value -> download.request.streamKeys.map { it.toHlsKey() }
            MimeType.SmoothStreaming.value -> download.request.streamKeys.map { it.toSmoothKey() }
            MimeType.VideoMimeType.Mp4.value -> listOf(ProgressiveDownloadKey())
            MimeType.TextMimeType.WebVtt.value -> listOf(ThumbDownloadKey())
            else -> emptyList()
        }
    }

    /**
     * Drops every persisted entry whose item appears among the updates, then appends the updates,
     * so each updated item carries its new state and the other entries keep theirs. Mutates and
     * returns persistedStates.
     */
    private fun mergeTrackStates(
        persistedStates: MutableList<TrackStateEntry>,
        updatedStates: List<TrackStateEntry>
    ): MutableList<TrackStateEntry> {
        persistedStates.removeAll(TrackStateMatchPredicate(updatedStates))
        persistedStates.addAll(updatedStates)
        return persistedStates
    }

    companion object {
        /**
         * The third index comes from getStreamIndex and is -1 unless the key is a TrackStreamKey.
         */
        fun StreamKey.toHlsKey(): HlsStreamKey {
            return HlsStreamKey(
                groupIndex,
                streamIndex,
                getStreamIndex(this),
            )
        }

        /**
         * Like the HLS form, but also keeps the period index.
         */
        fun StreamKey.toDashKey(): DashStreamKey {
            return DashStreamKey(
                periodIndex,
                groupIndex,
                streamIndex,
                getStreamIndex(this),
            )
        }

        fun StreamKey.toSmoothKey(): SmoothStreamKey {
            return SmoothStreamKey(
                groupIndex,
                streamIndex,
                getStreamIndex(this),
            )
        }

        private fun updateTracksNow(
            offlineContent: OfflineContent,
            trackManager: OfflineTrackManager,
            download: Download,
        ) {
            val trackStateFile = TrackStateFile(offlineContent.contentDataFile())

            val keys: List<TrackStateEntry> = trackManager.getTrackStates(download)

            try {
                // Reads with the loader's processor factories; an IOException here skips the write
                // and leaves the file as it was.
                val persistedEntries = trackStateFile.read(*OfflineSourceLoaderFactory.processorFactories).toMutableList()

                // Example: a WebVTT download yields one ThumbDownloadKey, so only that entry is
                // replaced; an unknown MIME type yields no keys and relabels every entry.
                val mergedEntries = if (keys.isEmpty()) {
                    // No track keys for this download: update the state of all persisted tracks
                    persistedEntries.onEach { it.version = download.state }
                } else {
                    trackManager.mergeTrackStates(persistedEntries, keys)
                }

                // The full list is written back, so entries that did not match are kept.
                trackStateFile.write(*mergedEntries.toTypedArray())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        private fun removeTracksNow(
            offlineContent: OfflineContent,
            trackManager: OfflineTrackManager,
            download: Download,
        ) {
            val trackStateFile = TrackStateFile(offlineContent.contentDataFile())

            // We don't pass the actual state here since we will be removing them
            val keys = trackManager.getTrackKeys(download)

            try {
                // A read failure aborts the removal without rewriting the file.
                val trackStates = trackStateFile.read(*OfflineSourceLoaderFactory.processorFactories).toMutableList()
                if (keys.isEmpty()) {
                    // No track keys for this download: remove all persisted track states
                    trackStates.clear()
                } else {
                    // Only entries whose item equals one of this download's keys go, so removing
                    // one DASH key leaves the other tracks' entries.
                    trackStates.removeAll(KeyMatchPredicate(keys))
                }

                // Rewrites the file even when no entry matched.
                trackStateFile.write(*trackStates.toTypedArray())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
