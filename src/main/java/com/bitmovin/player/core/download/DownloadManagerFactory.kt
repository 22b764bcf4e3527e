/*
 * Builds a BitmovinDownloadManager from the arguments in the same order. Construction replays the
 * saved pause state, so the companion providers must be set before this is called.
 */
package com.bitmovin.player.core.download

import android.content.Context
import androidx.media3.exoplayer.offline.DownloaderFactory
import androidx.media3.exoplayer.offline.WritableDownloadIndex
import java.io.File

internal fun createDownloadManager(
    context: Context,
    downloadIndex: WritableDownloadIndex,
    downloaderFactory: DownloaderFactory,
    downloadStateFile: File,
    completedTaskCountFile: File,
    completedTaskWeightFile: File
): BitmovinDownloadManager {
    return BitmovinDownloadManager(
        context,
        downloadIndex,
        downloaderFactory,
        downloadStateFile,
        completedTaskCountFile,
        completedTaskWeightFile
    )
}
