/*
 * Helpers for offline download progress: a weight per download that the tracker uses when it
 * averages progress, plus small factories for the tracker, its handler thread and its handlers.
 * The tracker builds its threading objects through these factories.
 */
package com.bitmovin.player.core.offline2

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.media3.common.C.TRACK_TYPE_AUDIO
import androidx.media3.common.C.TRACK_TYPE_TEXT
import androidx.media3.common.C.TRACK_TYPE_VIDEO
import androidx.media3.exoplayer.offline.Download
import com.bitmovin.player.core.download.BitmovinDownloadManager
import com.bitmovin.player.core.factories2.MimeType
import com.bitmovin.player.core.offline.TrackStreamKey

/**
 * A WebVTT request always weighs 1, whatever its stream keys. Otherwise only the first stream key
 * is used, and only if it is a TrackStreamKey: audio weighs 4, video 10 and text 1, while any
 * other type or a missing key weighs 5. For example, a video download at 50% adds 500 to the
 * weighted sum and 10 to the total weight.
 */
internal fun getProgressWeight(download: Download): Int =
    if (download.request.mimeType == MimeType.TextMimeType.WebVtt.value) {
        1
    } else {
        val streamKey = download.request.streamKeys.firstOrNull() as? TrackStreamKey
        val weight = when (streamKey?.trackType) {
            TRACK_TYPE_AUDIO -> 4
            TRACK_TYPE_VIDEO -> 10
            TRACK_TYPE_TEXT -> 1
            else -> null
        }
        weight ?: 5
    }

internal fun createProgressTracker(
    downloadManager: BitmovinDownloadManager,
    updateIntervalMillis: Long,
) = DownloadProgressTracker(
    downloadManager = downloadManager,
    updateIntervalMillis = updateIntervalMillis,
)

internal fun createHandlerThread(name: String) = HandlerThread(name)

internal fun createHandler(looper: Looper) = Handler(looper)
