/*
 * Builds the notifications shown for offline downloads: one ongoing progress notification that
 * summarises an array of download states, plus plain completed and failed notifications. All three
 * go through createBuilder, which sets the icon and channel and adds a title, tap intent and
 * expanded message text only when they are given. The progress variant then adds a progress bar
 * and marks the notification ongoing, with no timestamp. Titles come from media3's download string
 * resources.
 */
package com.bitmovin.player.core.offline

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.media3.exoplayer.R.string
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.offline.service.BitmovinDownloadState
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationCompat.BigTextStyle

internal object DownloadNotificationHelper {

    /**
     * Sentinel meaning no title, since 0 is never a valid Android resource id; createBuilder skips
     * setContentTitle when it sees this value.
     */
    private const val noTitleResId = 0

    @JvmStatic
    fun createProgressNotification(
        context: Context,
        smallIcon: Int,
        channelId: String,
        contentIntent: PendingIntent?,
        message: String?,
        downloadStates: Array<BitmovinDownloadState>,
        bias: Int,
    ): Notification {
        // Accumulators filled by the loop: progress sums the known percentages, and
        // downloadTaskCount counts only entries that are still active.
        var progress = 0f
        var someDownloadsHaveDeterminateProgress = false
        var someDownloadsAreDownloading = false
        var someDownloadsHaveStartedDownloading = false
        var anyDownloadIsRemoving = false
        var downloadTaskCount = 0
        for (download in downloadStates) {
            if (download.state == OfflineOptionEntryState.Downloaded ||
                download.state == OfflineOptionEntryState.Failed
            ) {
                continue
            }
            // Deleting entries only select the removing title, and only when nothing else is
            // downloading.
            if (download.state == OfflineOptionEntryState.Deleting) {
                anyDownloadIsRemoving = true
                continue
            }

            val downloadProgressPercentage = download.downloadedPercentage
            // -1 marks an unknown percentage. Such an entry is left out of the sum but still
            // counted in downloadTaskCount, so it weighs in the average as 0%.
            if (downloadProgressPercentage != -1f) {
                progress += downloadProgressPercentage
                someDownloadsHaveDeterminateProgress = true
            }

            someDownloadsHaveStartedDownloading =
                someDownloadsHaveStartedDownloading or (download.downloadedBytes > 0)
            someDownloadsAreDownloading = true
            downloadTaskCount++
        }
        // Also true for an empty array, because all() over no elements is true. Suspended entries
        // pass the loop above and count as downloading.
        val isPaused = downloadStates.all { it.state == OfflineOptionEntryState.Suspended }
        // Paused takes precedence over downloading, and downloading over removing; if none
        // applies, the notification has no title.
        val title = when {
            isPaused -> string.exo_download_paused
            someDownloadsAreDownloading -> string.exo_download_downloading
            anyDownloadIsRemoving -> string.exo_download_removing
            else -> noTitleResId
        }

        val builder = createBuilder(
            context,
            smallIcon,
            channelId,
            contentIntent,
            message,
            title,
        )

        // A paused notification gets no progress bar at all.
        if (!isPaused) {
            var indeterminate = true
            var intProgress = 0
            if (someDownloadsAreDownloading) {
                // The bias counts as that many additional downloads at full progress
                progress = (100f * bias + progress) / (downloadTaskCount + bias)
                // Example: bias 1 and two active downloads at 50% and 30% give (100 + 80) / 3 =
                // 60, truncated to an integer.
                intProgress = progress.toInt()
                // The bar is indeterminate only when no entry reports a percentage but some bytes
                // have arrived. If nothing is downloading, it stays indeterminate at 0.
                indeterminate =
                    !someDownloadsHaveDeterminateProgress && someDownloadsHaveStartedDownloading
            }
            builder.setProgress(100, intProgress, indeterminate)
        }

        builder.setOngoing(true)
        builder.setShowWhen(false)

        return builder.build()
    }

    @JvmStatic
    fun createCompletedNotification(
        context: Context,
        smallIcon: Int,
        channelId: String,
        contentIntent: PendingIntent?,
        message: String?,
    ): Notification {
        return createBuilder(
            context,
            smallIcon,
            channelId,
            contentIntent,
            message,
            string.exo_download_completed,
        ).build()
    }

    @JvmStatic
    fun createFailedNotification(
        context: Context,
        smallIcon: Int,
        channelId: String,
        contentIntent: PendingIntent?,
        message: String?,
    ): Notification {
        return createBuilder(
            context,
            smallIcon,
            channelId,
            contentIntent,
            message,
            string.exo_download_failed,
        ).build()
    }

    private fun createBuilder(
        context: Context,
        smallIcon: Int,
        channelId: String,
        contentIntent: PendingIntent?,
        message: String?,
        titleStringId: Int,
    ): Builder {
        val builder = Builder(context, channelId).setSmallIcon(smallIcon)
        if (titleStringId != noTitleResId) {
            builder.setContentTitle(context.resources.getString(titleStringId))
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent)
        }
        if (message != null) {
            builder.setStyle(BigTextStyle().bigText(message))
        }
        return builder
    }
}
