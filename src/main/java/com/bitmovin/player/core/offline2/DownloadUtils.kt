/*
 * Shared helpers for the download handler. DownloadUtils classifies a Format as text, audio or
 * video, finds the media3 StreamKey of a single track by selecting only that track on a
 * DownloadHelper, and picks out the stream keys of option entries that carry a given action.
 * Top-level functions build cache key strings, build the single-video option set used when no
 * track groups exist, map media3 download states to option states, and create a Handler on a
 * HandlerThread's looper.
 */
package com.bitmovin.player.core.offline2

import android.os.Handler
import android.os.HandlerThread
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.StreamKey
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.offline.contentPath
import com.bitmovin.player.core.offline.options.OfflineContentOptionsImpl
import com.bitmovin.player.core.offline.options.OfflineContentOptionsInternal
import com.bitmovin.player.core.offline.options.OfflineOptionEntryWithStreamKey
import com.bitmovin.player.core.offline.options.ThumbnailOfflineOptionEntry
import com.bitmovin.player.core.offline.options.VideoOfflineOption
import com.bitmovin.player.offline.OfflineContent
import java.util.UUID
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal object DownloadUtils {
    // ContentDownloadHandler's logger, by its name.
    val logger: Logger = LoggerFactory.getLogger("com.bitmovin.player.core.offline2.ContentDownloadHandler")
    /**
     * Only these three track types become offline options; collectFormats skips any other.
     */
    val supportedTrackTypes = listOf(C.TRACK_TYPE_TEXT, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_VIDEO)

    /**
     * A format with a sample MIME type is typed by media3's MimeTypes; without one, a format with
     * both width and height set counts as video. For example, a null sample type with 1280 by 720
     * gives TRACK_TYPE_VIDEO, while a null type with width -1 gives TRACK_TYPE_UNKNOWN.
     */
    fun getTrackType(format: Format): Int {
        val sampleMimeType = format.sampleMimeType
        return when {
            sampleMimeType != null -> MimeTypes.getTrackType(sampleMimeType)
            format.width != -1 && format.height != -1 -> C.TRACK_TYPE_VIDEO
            else -> C.TRACK_TYPE_UNKNOWN
        }
    }

    /**
     * Looks for the renderer whose mapped groups contain trackGroup, then replaces all selections
     * of that period with just this one track and reads the stream keys of the resulting download
     * request, returning the first key in the period. The helper's previous selections for the
     * period are lost. If no renderer holds the group, a warning is logged and null is returned;
     * null also comes back when the request has no key for the period.
     */
    fun findStreamKey(
        downloadHelper: DownloadHelper,
        period: Int,
        trackGroup: TrackGroup,
        formatIndex: Int,
    ): StreamKey? {
        for (rendererIndex in 0 until downloadHelper.getMappedTrackInfo(period).rendererCount) {
            val trackGroupIndex =
                downloadHelper.getMappedTrackInfo(period)
                    .getTrackGroups(rendererIndex)
                    .indexOf(trackGroup)
            if (trackGroupIndex != -1) {
                downloadHelper.clearTrackSelections(period)
                downloadHelper.addTrackSelectionForSingleRenderer(
                    period,
                    rendererIndex,
                    DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT,
                    listOf(DefaultTrackSelector.SelectionOverride(trackGroupIndex, formatIndex)),
                )
                val keys = downloadHelper.getDownloadRequest(null).streamKeys
                return keys.find { it.periodIndex == period }
            }
        }
        val format = trackGroup.getFormat(formatIndex)
        val warning = "Unable to retrieve valid stream key for $format."
        InternalLogger.debug(warning)
        logger.warn(warning)
        return null
    }

    /**
     * Keeps entries with exactly the given action, in their order; each kept entry must be an
     * OfflineOptionEntryWithStreamKey or the cast throws ClassCastException.
     */
    fun getStreamKeys(
        options: List<OfflineOptionEntry>,
        action: OfflineOptionEntryAction,
    ): List<StreamKey> {
        return options
            .filter { it.action == action }
            .map { (it as OfflineOptionEntryWithStreamKey).streamKey }
    }
}

internal fun String.buildCacheKey(content: OfflineContent): String {
    return prefixWithContentId(this, content)
}

/**
 * For example StreamKey(0, 1, 2) gives "0:1:2".
 */
private fun StreamKey.formatStreamKey(): String {
    return "$periodIndex:$groupIndex:$streamIndex"
}

internal fun StreamKey.toCacheKey(): String {
    return this.formatStreamKey()
}

/**
 * The content path is prepended to the postfix as is, with no separator added.
 */
private fun prefixWithContentId(postfix: String, offlineContent: OfflineContent): String {
    return "${offlineContent.contentPath()}$postfix"
}

/**
 * Produces one video option with a random id, no format details (-1 and null values) and stream
 * key 0:0:0, carrying the given state, plus the thumbnail option; getOptions reads this same key's
 * state from its store.
 */
internal fun buildOfflineOptions(
    offlineOptionEntryState: OfflineOptionEntryState,
    thumbnailOfflineOptionEntry: ThumbnailOfflineOptionEntry?
): OfflineContentOptionsInternal {
    return OfflineContentOptionsImpl(
        videoOptions = listOf(
            VideoOfflineOption(
                UUID.randomUUID().toString(),
                -1,
                null,
                null,
                null,
                -1,
                -1,
                -1f,
                StreamKey(0, 0, 0),
                offlineOptionEntryState
            )
        ),
        audioOptions = emptyList(),
        textOptions = emptyList(),
        thumbnailOption = thumbnailOfflineOptionEntry
    )
}

/**
 * Reads only the first video option; with no video options this throws IndexOutOfBoundsException,
 * and a first entry of another type throws ClassCastException.
 */
internal fun OfflineContentOptions.getVideoAction(): OfflineOptionEntryAction? {
    return (videoOptions[0] as VideoOfflineOptionEntry).action
}

/**
 * Both STATE_RESTARTING and STATE_QUEUED map to Suspended, and STATE_STOPPED as well as any
 * unknown value map to NotDownloaded.
 */
internal fun toOfflineState(state: Int): OfflineOptionEntryState {
    return when (state) {
        Download.STATE_COMPLETED -> OfflineOptionEntryState.Downloaded
        Download.STATE_RESTARTING -> OfflineOptionEntryState.Suspended
        Download.STATE_DOWNLOADING -> OfflineOptionEntryState.Downloading
        Download.STATE_STOPPED -> OfflineOptionEntryState.NotDownloaded
        Download.STATE_QUEUED -> OfflineOptionEntryState.Suspended
        Download.STATE_FAILED -> OfflineOptionEntryState.Failed
        Download.STATE_REMOVING -> OfflineOptionEntryState.Deleting
        else -> OfflineOptionEntryState.NotDownloaded
    }
}

/**
 * A Failed entry stays Failed when its task is queued again, so a queued retry still reports the
 * failure; any other combination takes the new task state. For example, Failed with STATE_QUEUED
 * stays Failed, but Failed with STATE_DOWNLOADING becomes Downloading.
 */
internal fun mergeTaskState(
    oldState: OfflineOptionEntryState,
    newTaskState: Int,
): OfflineOptionEntryState {
    val isFailed = oldState == OfflineOptionEntryState.Failed &&
            newTaskState == Download.STATE_QUEUED
    return if (isFailed) oldState else toOfflineState(newTaskState)
}

/**
 * The Handler runs its messages on this thread's looper, so the thread must already be started.
 */
internal fun HandlerThread.createHandler(): Handler {
    return Handler(looper)
}
