package com.bitmovin.player.core.offline2

import android.os.Handler
import android.os.HandlerThread
import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.offline.Download
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry
import com.bitmovin.player.core.offline.contentPath
import com.bitmovin.player.core.options.InternalOfflineContentOptions
import com.bitmovin.player.core.offline.options.OfflineContentOptionsImpl
import com.bitmovin.player.core.offline.options.ThumbnailOfflineOptionEntry
import com.bitmovin.player.core.offline.options.VideoOfflineOption
import com.bitmovin.player.offline.OfflineContent
import java.util.UUID

/**
 * Cache keys are the content path followed directly by the postfix, with no separator. For
 * example, a stream key (0,1,2) becomes the content path followed by "0:1:2".
 */
internal fun String.buildCacheKey(content: OfflineContent): String {
    return prefixWithContentId(this, content)
}

/**
 * The format is period:group:stream, for example StreamKey(1, 0, 3) gives "1:0:3".
 */
private fun StreamKey.formatStreamKey(): String {
    return "$periodIndex:$groupIndex:$streamIndex"
}

internal fun StreamKey.toCacheKey(): String {
    return this.formatStreamKey()
}

private fun prefixWithContentId(postfix: String, offlineContent: OfflineContent): String {
    return "${offlineContent.contentPath}$postfix"
}

internal fun buildOfflineOptions(
    offlineOptionEntryState: OfflineOptionEntryState,
    thumbnailOfflineOptionEntry: ThumbnailOfflineOptionEntry?
): InternalOfflineContentOptions {
    // This builds a single placeholder video option with a random id, -1 or null for each property
    // and stream key (0,0,0), which carries only the given state.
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
        subtitleOptions = emptyList(),
        thumbnailOption = thumbnailOfflineOptionEntry
    )
}

internal fun OfflineContentOptions.getVideoAction(): OfflineOptionEntryAction? {
    // This assumes at least one video option whose first entry is a VideoOfflineOptionEntry. An
    // empty list throws IndexOutOfBoundsException, and another entry type throws
    // ClassCastException.
    return (videoOptions[0] as VideoOfflineOptionEntry).action
}

internal fun toOfflineState(state: Int): OfflineOptionEntryState {
    return when (state) {
        Download.STATE_COMPLETED -> OfflineOptionEntryState.Downloaded
        Download.STATE_RESTARTING -> OfflineOptionEntryState.Suspended
        Download.STATE_DOWNLOADING -> OfflineOptionEntryState.Downloading
        Download.STATE_STOPPED -> OfflineOptionEntryState.NotDownloaded
        // A queued task is shown as Suspended, the same as a restarting one.
        Download.STATE_QUEUED -> OfflineOptionEntryState.Suspended
        Download.STATE_FAILED -> OfflineOptionEntryState.Failed
        Download.STATE_REMOVING -> OfflineOptionEntryState.Deleting
        else -> OfflineOptionEntryState.NotDownloaded
    }
}

internal fun mergeTaskState(
    oldState: OfflineOptionEntryState,
    newTaskState: Int,
): OfflineOptionEntryState {
    // A requeue after a failure keeps Failed, and every other combination follows the new task
    // state.
    val isFailed = oldState == OfflineOptionEntryState.Failed &&
            newTaskState == Download.STATE_QUEUED
    return if (isFailed) oldState else toOfflineState(newTaskState)
}

internal fun HandlerThread.createHandler(): Handler {
    return Handler(looper)
}
