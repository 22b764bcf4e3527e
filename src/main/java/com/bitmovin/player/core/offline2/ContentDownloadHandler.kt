/*
 * Builds download options for a manifest-based or WebVTT source and tracks their state on top of
 * BaseOfflineController. getOptions reads period 0's track groups from downloadHelper,
 * collectFormats keeps one Format per StreamKey (found through DownloadUtils.findStreamKey), and
 * collectSelection wraps each in a video, audio or text option carrying the state held in
 * entryStore. getDownloadRequests and getUris turn the actions set on those options into one
 * media3 DownloadRequest per stream key to download and one cache key per stream key to delete.
 * Download updates, removals and track state callbacks write back into entryStore, so later
 * getOptions calls report the new states, and a change triggers notifyCancelled or
 * notifyCompleted.
 */
package com.bitmovin.player.core.offline2

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.StreamKey
import androidx.media3.common.TrackGroup
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.source.TrackGroupArray
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.download.fromUri
import com.bitmovin.player.core.download5.TrackStateEntry
import com.bitmovin.player.core.factories2.MimeType
import com.bitmovin.player.core.offline.serialize
import com.bitmovin.player.core.offline.TrackStreamKey
import com.bitmovin.player.core.offline.options.AudioOfflineOption
import com.bitmovin.player.core.offline.options.OfflineContentOptionsImpl
import com.bitmovin.player.core.offline.options.OfflineOptionEntryWithStreamKey
import com.bitmovin.player.core.offline.options.TextOfflineOption
import com.bitmovin.player.core.offline.options.VideoOfflineOption
import com.bitmovin.player.core.offline.options.combineOptions
import com.bitmovin.player.core.util2.WarningReporter
import com.bitmovin.player.offline.OfflineContent

internal class ContentDownloadHandler(
    offlineContent: OfflineContent,
    userAgent: String,
    context: Context,
    mimeType: MimeType,
    warningCallback: WarningReporter,
) : BaseOfflineController(offlineContent, userAgent, context, mimeType.value, warningCallback) {
    /**
     * Per-stream-key state of each option, created on first use and emptied by release and by
     * removal of a download whose request has no stream keys.
     */
    val entryStore: OfflineOptionStateStore by lazy {
        OfflineOptionStateStore()
    }

    /**
     * Sorts the formats of one period into three option lists by track type, following the
     * insertion order of the map from collectFormats, and drops a format of any other type. Each
     * option takes its state from entryStore by stream key, so options rebuilt after download
     * updates show those updates.
     */
    @Synchronized
    private fun collectSelection(
        trackGroupArray: TrackGroupArray,
        period: Int,
    ): Triple<
        MutableList<VideoOfflineOption>,
        MutableList<AudioOfflineOption>,
        MutableList<TextOfflineOption>,
    > {
        val videos = mutableListOf<VideoOfflineOption>()
        val audios = mutableListOf<AudioOfflineOption>()
        val texts = mutableListOf<TextOfflineOption>()
        collectFormats(period, trackGroupArray).forEach { (streamKey, format) ->
            val state = entryStore.getState(streamKey)
            when (DownloadUtils.getTrackType(format)) {
                C.TRACK_TYPE_TEXT ->
                    texts.add(
                        TextOfflineOption(
                            format.id,
                            format.bitrate,
                            format.sampleMimeType,
                            format.codecs,
                            format.language,
                            streamKey,
                            state,
                        ),
                    )
                C.TRACK_TYPE_AUDIO ->
                    audios.add(
                        AudioOfflineOption(
                            format.id,
                            format.bitrate,
                            format.sampleMimeType,
                            format.codecs,
                            format.language,
                            format.channelCount,
                            format.sampleRate,
                            streamKey,
                            state,
                        ),
                    )
                C.TRACK_TYPE_VIDEO ->
                    videos.add(
                        VideoOfflineOption(
                            format.id,
                            format.bitrate,
                            format.sampleMimeType,
                            format.codecs,
                            format.language,
                            format.width,
                            format.height,
                            format.frameRate,
                            streamKey,
                            state,
                        ),
                    )
            }
        }
        return Triple(videos, audios, texts)
    }

    /**
     * Requires isPaused() to be true, else check throws IllegalStateException with the shown
     * message. Only period 0 is read. When the helper returns the shared TrackGroupArray.EMPTY
     * instance, the whole content is offered as a single video option with stream key 0:0:0 that
     * takes that key's stored state; otherwise each supported track becomes its own option.
     */
    override fun getOptions(): OfflineContentOptions {
            check(isPaused()) { "DownloadHandler not prepared" }
            val thumbnailOption = getThumbnailOption()
            val audioVideoGroups =
                downloadHelper.getTrackGroups(
                    0,
                )

            return if (audioVideoGroups === TrackGroupArray.EMPTY) {
                buildOfflineOptions(entryStore.getState(StreamKey(0, 0, 0)), thumbnailOption)
            } else {
                val (videoOptions, audioOptions, textOptions) = collectSelection(audioVideoGroups, 0)
                OfflineContentOptionsImpl(
                    videoOptions,
                    audioOptions,
                    textOptions,
                    thumbnailOption,
                )
            }
    }

    /**
     * Appends to the base requests one request per entry whose action is Download, each limited to
     * that single stream key and identified by its cache key. The content is serialized once and
     * attached to every added request. For example, two options marked Download with keys 0:1:0
     * and 0:2:3 add two requests, each carrying one stream key.
     */
    override fun getDownloadRequests(offlineContentOptions: OfflineContentOptions): List<DownloadRequest> {
        val downloadKeys = getDownloadKeys(offlineContentOptions)
        val requests = super.getDownloadRequests(offlineContentOptions).toMutableList()
        val metadata = offlineContent.serialize()
        for (streamKey in downloadKeys) {
            requests.add(
                DownloadRequest.Builder(getCacheKey(streamKey), uri)
                    .setMimeType(downloadType)
                    .setStreamKeys(listOf(streamKey))
                    .setData(metadata)
                    .build(),
            )
        }
        return requests
    }

    /**
     * Logs the change, then updates entryStore: for DASH, HLS and SmoothStreaming requests each
     * affected stream key gets the merged state, and for WebVTT updateStateFromDownload decides.
     * Other MIME types, or updates that leave every state unchanged, return early. A changed state
     * is reported through notifyCancelled unless the download reached STATE_COMPLETED, in which
     * case no notification is sent here.
     */
    override fun updateDownloadState(download: Download) {
        super.updateDownloadState(download)
        val message = "Download changed for ${download.request.id} to ${download.state}"
        InternalLogger.debug(message)
        DownloadUtils.logger.debug(message)

        val isDownloadUpdated =
            when (download.request.mimeType) {
                MimeType.Dash.value,
                MimeType.Hls.value,
                MimeType.SmoothStreaming.value,
                -> updateEntryStates(download)
                MimeType.TextMimeType.WebVtt.value -> updateStateFromDownload(download)
                else -> false
            }
        if (!isDownloadUpdated) {
            return
        }
        if (download.state != Download.STATE_COMPLETED) {
            notifyCancelled()
        }
    }

    /**
     * Walks every format of every group, skipping formats whose type is not text, audio or video
     * or that have no stream key, and keeps one Format per resulting StreamKey. For example, if an
     * audio format and then a video format both map to key 0:0:1, the video format is kept; if the
     * video comes first, the later audio is ignored.
     */
    @Synchronized
    private fun collectFormats(
        period: Int,
        trackGroupArray: TrackGroupArray,
    ): MutableMap<StreamKey, Format> {
        val collected = mutableMapOf<StreamKey, Format>()
        for (groupIndex in 0 until trackGroupArray.length) {
            val trackGroup = trackGroupArray[groupIndex]
            for (formatIndex in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(formatIndex)
                val trackType = DownloadUtils.getTrackType(format)
                if (trackType !in DownloadUtils.supportedTrackTypes) {
                    continue
                }
                // Building the key calls findStreamKey, which replaces the helper's track
                // selections for this period once per format.
                val trackKey = createTrackKey(period, formatIndex, trackGroup, format)?.toStreamKey() ?: continue
                val existing = collected[trackKey]
                if (existing == null) {
                    collected[trackKey] = format
                    continue
                }
                // A text format under the same key is always replaced, an audio format only by a video format
                val existingTrackType = DownloadUtils.getTrackType(existing)
                if (existingTrackType == C.TRACK_TYPE_TEXT ||
                    (
                        existingTrackType == C.TRACK_TYPE_AUDIO &&
                            trackType == C.TRACK_TYPE_VIDEO
                    )
                ) {
                    collected[trackKey] = format
                }
            }
        }
        return collected
    }

    /**
     * Combines the group and stream index that media3 reports for this single track with the given
     * period and the format's own track type; returns null when no stream key can be found for the
     * track.
     */
    @Synchronized
    private fun createTrackKey(
        period: Int,
        trackIndex: Int,
        trackGroup: TrackGroup,
        format: Format,
    ): TrackStreamKey? {
        val streamKey =
            DownloadUtils.findStreamKey(downloadHelper, period, trackGroup, trackIndex) ?: return null
        val trackType: Int = DownloadUtils.getTrackType(format)
        return TrackStreamKey(
            periodIndex = period,
            groupIndex = streamKey.groupIndex,
            streamIndex = streamKey.streamIndex,
            trackType = trackType,
        )
    }

    /**
     * The helper is built from this content's uri and download type with the given data source
     * factory.
     */
    override fun createDownloadHelper(
        dataSourceFactory: DataSource.Factory,
        context: Context,
    ): DownloadHelper = fromUri(uri, downloadType, context, dataSourceFactory)

    /**
     * The result lists the base URIs first, then the cache key of every entry whose action is
     * Delete.
     */
    override fun getUris(offlineContentOptions: OfflineContentOptions): List<String> {
        val deleteKeys: List<StreamKey> = getDeleteKeys(offlineContentOptions)
        val baseUris = super.getUris(offlineContentOptions).toMutableList()
        for (streamKey in deleteKeys) {
            baseUris.add(getCacheKey(streamKey))
        }
        return baseUris
    }

    /**
     * Stores a state for each non-null entry that updateStateFromTrackState did not handle
     * (returned false) and whose item is a StreamKey, mapping its version as a media3 download
     * state through toOfflineState. If two entries carry the same key, the later one wins because
     * associate keeps the last value.
     */
    override fun onTrackStatesUpdated(trackStates: Array<out TrackStateEntry>) {
        trackStates
            .asSequence()
            .filterNotNull()
            .filter { !updateStateFromTrackState(it) }
            .associate { it.item as? StreamKey to toOfflineState(it.version) }
            .filterKeys { it != null }
            .mapKeys { it.key!! }
            .forEach { (streamKey, state) ->
                entryStore.setState(streamKey, state)
            }
    }

    /**
     * Both key lists come from the combined option entries; each entry is cast to
     * OfflineOptionEntryWithStreamKey, so every entry must carry a stream key.
     */
    private fun getDownloadKeys(offlineContentOptions: OfflineContentOptions): List<StreamKey> =
        DownloadUtils.getStreamKeys(offlineContentOptions.combineOptions(), OfflineOptionEntryAction.Download)

    private fun getDeleteKeys(offlineContentOptions: OfflineContentOptions): List<StreamKey> =
        DownloadUtils.getStreamKeys(offlineContentOptions.combineOptions(), OfflineOptionEntryAction.Delete)

    /**
     * An empty stream key list means the whole content was removed: the store is emptied,
     * offlineState becomes NotDownloaded and true is returned. Otherwise each listed key is set to
     * NotDownloaded, and true is returned only if at least one of them was in another state
     * before.
     */
    private fun resetEntryStates(download: Download): Boolean {
        val streamKeys = download.request.streamKeys
        if (streamKeys.isEmpty()) {
            entryStore.clear()
            offlineState = OfflineOptionEntryState.NotDownloaded
            return true
        }
        val hasStateChanged =
            streamKeys.map { entryStore.getState(it) }
                .any { it != OfflineOptionEntryState.NotDownloaded }
        streamKeys.forEach { entryStore.setState(it, OfflineOptionEntryState.NotDownloaded) }
        return hasStateChanged
    }

    /**
     * Without request stream keys the update applies to every option from getOptions, which
     * requires the check in getOptions to pass. Each key's state is merged with the download state
     * and the result is true if any key changed. Example: a key in Downloading with a download in
     * STATE_COMPLETED becomes Downloaded and the method returns true.
     */
    private fun updateEntryStates(download: Download): Boolean {
        val keys: MutableList<StreamKey> =
            download.request.streamKeys.takeIf { it.isNotEmpty() }?.toMutableList()
                ?: getOptions().combineOptions().map { (it as OfflineOptionEntryWithStreamKey).streamKey }.toMutableList()

        var hasStateChanged = false

        for (streamKey in keys) {
            val current = entryStore.getState(streamKey)
            val newState = mergeTaskState(current, download.state)
            hasStateChanged = current != newState || hasStateChanged
            entryStore.setState(streamKey, newState)
        }

        return hasStateChanged
    }

    /**
     * Logs the removal, lets the base class handle it, then resets entry states for manifest types
     * or asks hasStateChanged for WebVTT. When something changed, the removal is reported as
     * cancelled while progressTracker still tracks tasks, else as completed.
     */
    override fun removeDownload(download: Download) {
        val message = "Download ${download.request.id} removed"
        InternalLogger.debug(message)
        DownloadUtils.logger.debug(message)
        super.removeDownload(download)

        val isDownloadUpdated =
            when (download.request.mimeType) {
                MimeType.Dash.value,
                MimeType.Hls.value,
                MimeType.SmoothStreaming.value,
                -> resetEntryStates(download)
                MimeType.TextMimeType.WebVtt.value -> hasStateChanged()
                else -> false
            }
        if (!isDownloadUpdated) {
            return
        }
        if (progressTracker.hasTrackedTasks()) {
            notifyCancelled()
        } else {
            notifyCompleted()
        }
    }

    override fun initializeTracks() {
        // intentionally empty
    }

    /**
     * The base class is released first, then all stored entry states are dropped.
     */
    override fun release() {
        super.release()
        entryStore.clear()
    }
}
