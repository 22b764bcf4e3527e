/*
 * Tracks the offline state of one MP4 video entry and turns the user's chosen video action into
 * download requests or cache keys to remove, passing WebVTT text downloads and the thumbnail
 * option to inherited handling. The MP4 mime type is given to the base controller, and the same
 * type is matched against each Download's request to tell the video apart from WebVTT downloads.
 * entryState holds the video's state: initializeTracks and removeDownload reset it, download
 * updates merge into it, and getOptions reads it to build the options returned to the caller.
 */
package com.bitmovin.player.core.download4

import android.content.Context
import androidx.media3.common.StreamKey
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.core.download.fromUriWithDefaults
import com.bitmovin.player.core.download5.TrackStateEntry
import com.bitmovin.player.core.factories2.MicrosConverter
import com.bitmovin.player.core.factories2.MimeType
import com.bitmovin.player.core.offline.serialize
import com.bitmovin.player.core.offline2.BaseOfflineController
import com.bitmovin.player.core.offline2.buildOfflineOptions
import com.bitmovin.player.core.offline2.getVideoAction
import com.bitmovin.player.core.offline2.mergeTaskState
import com.bitmovin.player.core.offline2.toOfflineState
import com.bitmovin.player.core.util2.WarningReporter
import com.bitmovin.player.offline.OfflineContent

internal class DownloadHandler(
    offlineContent: OfflineContent,
    userAgent: String,
    context: Context,
    warningCallback: WarningReporter,
) : BaseOfflineController(
        offlineContent,
        userAgent,
        context,
        MimeType.VideoMimeType.Mp4.value,
        warningCallback,
    ) {
    private var entryState = OfflineOptionEntryState.NotDownloaded

    override fun onTrackStatesUpdated(trackStates: Array<out TrackStateEntry>) {
        for (state in trackStates.filterNotNull()) {
            // The inherited updateStateFromTrackState gets the first chance at each entry; only
            // when it returns false is the entry taken as the video's, and its version is
            // converted into entryState.
            if (!updateStateFromTrackState(state)) {
                entryState = toOfflineState(state.version)
            }
        }
    }

    override fun updateDownloadState(download: Download) {
        // The base update runs first, then the request's mime type picks the branch: MP4 merges
        // its task state into entryState, WebVTT is left to updateStateFromDownload, and any other
        // type keeps hasChanged false.
        super.updateDownloadState(download)
        var hasChanged = false
        if (MicrosConverter.areEqual(download.request.mimeType, MimeType.VideoMimeType.Mp4.value)) {
            val newStatus = mergeTaskState(entryState, download.state)
            hasChanged = newStatus != entryState
            entryState = newStatus
        } else if (MicrosConverter.areEqual(download.request.mimeType, MimeType.TextMimeType.WebVtt.value)) {
            hasChanged = updateStateFromDownload(download)
        }

        // Notify when a download changed to any state but STATE_COMPLETED
        if (hasChanged && download.state != Download.STATE_COMPLETED) {
            notifyCancelled()
        }
    }

    override fun createDownloadHelper(dataSourceFactory: DataSource.Factory, context: Context): DownloadHelper {
        // dataSourceFactory is not used; the helper is built from the content uri and downloadType
        // alone.
        return fromUriWithDefaults(uri, downloadType, context)
    }

    override fun getUris(offlineContentOptions: OfflineContentOptions): MutableList<String> {
        val uris = super.getUris(offlineContentOptions).toMutableList()
        val action = offlineContentOptions.getVideoAction()
        // Only Delete adds an entry here; Download, or no video action at all, returns the base
        // list unchanged.
        if (action == null) {
            return uris
        }
        if (action == OfflineOptionEntryAction.Delete) {
            // StreamKey(0, 0, 0) is the same key getDownloadRequests uses, so a Delete names the
            // cache entry that a Download created.
            val trackKey = StreamKey(0, 0, 0)
            uris.add(getCacheKey(trackKey))
        }
        return uris
    }

    override fun getDownloadRequests(offlineContentOptions: OfflineContentOptions): MutableList<DownloadRequest> {
        val requests = super.getDownloadRequests(offlineContentOptions).toMutableList()
        val offlineData = offlineContent.serialize()
        val action = offlineContentOptions.getVideoAction()
        if (action == null) {
            return requests
        }

        // Only Download adds a request: the content uri as MP4 under the StreamKey(0, 0, 0) cache
        // key, carrying the serialized offline content as its data.
        if (action == OfflineOptionEntryAction.Download) {
            val trackKey = StreamKey(0, 0, 0)
            val request =
                DownloadRequest.Builder(getCacheKey(trackKey), uri)
                    .setMimeType(MimeType.VideoMimeType.Mp4.value)
                    .setData(offlineData).build()
            requests.add(request)
        }
        return requests
    }

    override fun removeDownload(download: Download) {
        super.removeDownload(download)
        // Removing the MP4 download resets both entryState and the inherited offlineState to
        // NotDownloaded; a WebVTT removal only calls hasStateChanged.
        if (MicrosConverter.areEqual(download.request.mimeType, MimeType.VideoMimeType.Mp4.value)) {
            entryState = OfflineOptionEntryState.NotDownloaded
            offlineState = OfflineOptionEntryState.NotDownloaded
        } else if (MicrosConverter.areEqual(download.request.mimeType, MimeType.TextMimeType.WebVtt.value)) {
            hasStateChanged()
        }
    }

    override fun getOptions(): OfflineContentOptions {
        // check throws IllegalStateException with this message unless isPaused() is true.
        check(isPaused()) { "DownloadHandler not prepared" }
        return buildOfflineOptions(entryState, getThumbnailOption())
    }

    override fun initializeTracks() {
        // update statuses
        entryState = OfflineOptionEntryState.NotDownloaded
    }
}
