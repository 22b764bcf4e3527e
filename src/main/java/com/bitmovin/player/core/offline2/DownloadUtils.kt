package com.bitmovin.player.core.offline2

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.StreamKey
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.offline.options.OfflineOptionEntryWithStreamKey
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal object DownloadUtils {
    val logger: Logger = LoggerFactory.getLogger(ContentDownloadHandler::class.java)
    val supportedTrackTypes = listOf(C.TRACK_TYPE_TEXT, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_VIDEO)

    /**
     * Without a sample MIME type a format counts as video only when both width and height are
     * known (-1 means unset); otherwise its type is unknown and it is skipped.
     */
    fun getTrackType(format: Format): Int {
        val sampleMimeType = format.sampleMimeType
        return when {
            sampleMimeType != null -> MimeTypes.getTrackType(sampleMimeType)
            format.width != -1 && format.height != -1 -> C.TRACK_TYPE_VIDEO
            else -> C.TRACK_TYPE_UNKNOWN
        }
    }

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
                // Selections are cleared first so the request built below holds only this one
                // track's keys.
                downloadHelper.clearTrackSelections(period)
                downloadHelper.addTrackSelectionForSingleRenderer(
                    period,
                    rendererIndex,
                    DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT,
                    listOf(DefaultTrackSelector.SelectionOverride(trackGroupIndex, formatIndex)),
                )
                // Only the first key for this period is used, assuming a single-track selection
                // yields one key.
                val keys = downloadHelper.getDownloadRequest(null).streamKeys
                return keys.find { it.periodIndex == period }
            }
        }
        // Reached when no renderer maps the group; the format is logged and null is returned.
        val format = trackGroup.getFormat(formatIndex)
        val warning = "Unable to retrieve valid stream key for $format."
        InternalLogger.debug(warning)
        logger.warn(warning)
        return null
    }

    fun getStreamKeys(
        options: List<OfflineOptionEntry>,
        action: OfflineOptionEntryAction,
    ): List<StreamKey> {
        // Every entry with a matching action must be an OfflineOptionEntryWithStreamKey, or the
        // cast throws.
        return options
            .filter { it.action == action }
            .map { (it as OfflineOptionEntryWithStreamKey).streamKey }
    }
}
