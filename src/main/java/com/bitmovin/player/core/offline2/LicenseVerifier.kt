package com.bitmovin.player.core.offline2

import android.content.Context
import com.bitmovin.player.core.download.BitmovinDownloadManager
import com.bitmovin.player.core.download.CachingDownloaderFactory
import com.bitmovin.player.core.download.DatabaseDownloadIndex
import com.bitmovin.player.core.download.createDownloadManager
import com.bitmovin.player.core.http.DefaultHttpDataSourceFactory
import com.bitmovin.player.core.offline.contentPath
import com.bitmovin.player.core.offline.dataFile
import com.bitmovin.player.core.offline.stateFile
import com.bitmovin.player.core.storage.InternalDatabaseHelper
import com.bitmovin.player.core.util2.WarningReporter
import com.bitmovin.player.offline.OfflineContent
import java.io.File

/**
 * Written from its callers: builds the download manager of one offline content, on the content's
 * cache and an index of its own in the internal database. The completed-task file names are
 * chosen here.
 */
internal object LicenseVerifier {
    fun createDownloadManager(
        offlineContent: OfflineContent,
        context: Context,
        userAgent: String,
        warningCallback: WarningReporter,
    ): BitmovinDownloadManager = createDownloadManager(
        context,
        DatabaseDownloadIndex(InternalDatabaseHelper(context), offlineContent.contentID),
        CachingDownloaderFactory(
            offlineContent,
            CacheRegistry.getCache(offlineContent.dataFile()),
            DefaultHttpDataSourceFactory(context, userAgent, null, warningCallback),
            Runnable::run,
        ),
        offlineContent.stateFile(),
        File(offlineContent.contentPath(), "completed"),
        File(offlineContent.contentPath(), "completedWeight"),
    )
}
