package com.bitmovin.player.core.download

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloaderFactory
import androidx.media3.exoplayer.offline.WritableDownloadIndex
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import com.bitmovin.player.core.download2.DownloadStateStore
import com.bitmovin.player.core.download2.LicenseStateProvider
import com.bitmovin.player.core.download2.RequirementsScheduler
import com.bitmovin.player.core.download5.ResumeState
import com.bitmovin.player.core.offline2.progressWeight
import com.bitmovin.player.core.util2.NetworkErrorUtils
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import androidx.media3.common.util.Log as d0_2

internal open class BitmovinDownloadManager(
    context: Context,
    downloadIndex: WritableDownloadIndex,
    downloaderFactory: DownloaderFactory,
    downloadStateFile: File,
    completedTaskCountFile: File,
    completedTaskWeightFile: File
) : DownloadManager(
    context,
    downloadIndex,
    downloaderFactory
),
    DownloadManager.Listener {
    /**
     * Set by pause or resume requests and cleared once the manager confirms the change through a
     * listener callback.
     */
    private var downloadPauseState = DownloadPauseState.None
    private val offlineStateListeners: MutableSet<OfflineStateListener> = HashSet()
    private val downloadStateStore =
        DownloadStateStore(downloadStateFile, completedTaskCountFile, completedTaskWeightFile)

    init {
        // Restore the persisted pause state
        if (downloadStateStore.resumeState == ResumeState.Suspended) {
            pauseDownloads()
        } else {
            resumeDownloads()
        }
        // Registered after restoring state, so the callbacks from that restore do not reach this
        // listener.
        addListener(this)
    }

    private fun notifyPaused() {
        offlineStateListeners.forEach { it.onPaused() }
    }

    private fun notifyResumed() {
        offlineStateListeners.forEach { it.onResumed() }
    }

    val completedTaskCount: Int
        get() = downloadStateStore.completedCount

    val completedTaskWeight: Int
        get() = downloadStateStore.completedWeight

    fun addOfflineStateListener(offlineStateListener: OfflineStateListener) =
        offlineStateListeners.add(offlineStateListener)

    fun removeOfflineStateListener(offlineStateListener: OfflineStateListener) =
        offlineStateListeners.remove(offlineStateListener)

    /**
     * The pending message count rises before the send so the manager is not reported idle while
     * the sync message is queued.
     */
    fun scheduleSyncTasks() {
        pendingMessages++
        internalHandler.sendEmptyMessage(DownloadManagerHandler.MSG_SCHEDULE_SYNC_TASKS)
    }

    override fun pauseDownloads() {
        // The lock is taken on the current enum constant, which the block then reassigns, so two
        // calls can lock different objects.
        synchronized(downloadPauseState) {
            when (downloadPauseState) {
                DownloadPauseState.None ->
                    if (!downloadsPaused) {
                        downloadPauseState = DownloadPauseState.Paused
                    } else {
                        return
                    }
                // A pause is already waiting for confirmation, so a repeat call is ignored.
                DownloadPauseState.Paused -> return
                // Pausing while a resume is unconfirmed cancels that resume instead of queueing a
                // new request.
                DownloadPauseState.Resumed -> downloadPauseState = DownloadPauseState.None
            }
            // Reached only when a new pause is requested or a pending resume is cancelled.
            super.pauseDownloads()
        }
    }

    override fun resumeDownloads() {
        synchronized(downloadPauseState) {
            when (downloadPauseState) {
                DownloadPauseState.None ->
                    if (downloadsPaused) {
                        downloadPauseState = DownloadPauseState.Resumed
                    } else {
                        return
                    }
                // Resuming while a pause is unconfirmed cancels that pause.
                DownloadPauseState.Paused -> downloadPauseState = DownloadPauseState.None
                DownloadPauseState.Resumed -> return
            }
            super.resumeDownloads()
        }
    }

    /**
     * Swaps in the handler below so license checks and sync messages run on the internal thread.
     */
    override fun createInternalHandler(
        internalThread: HandlerThread,
        downloadIndex: WritableDownloadIndex,
        downloaderFactory: DownloaderFactory,
        mainHandler: Handler
    ): DownloadManager.InternalHandler = DownloadManagerHandler(
        internalThread,
        downloadIndex,
        downloaderFactory,
        mainHandler,
        maxParallelDownloads,
        minRetryCount,
        downloadsPaused,
        bitmovinLicenseProvider
    )

    class DownloadManagerHandler(
        thread: HandlerThread,
        downloadIndex: WritableDownloadIndex,
        downloaderFactory: DownloaderFactory,
        mainHandler: Handler,
        maxParallelDownloads: Int,
        minRetryCount: Int,
        downloadsPaused: Boolean,
        private val bitmovinLicenseProvider: LicenseStateProvider
    ) : DownloadManager.InternalHandler(
        thread,
        downloadIndex,
        downloaderFactory,
        mainHandler,
        maxParallelDownloads,
        minRetryCount,
        downloadsPaused
    ) {
        // Downloads run only while the license is valid, on top of the base requirements.
        override fun canDownloadsRun(): Boolean =
            bitmovinLicenseProvider.isLicenseValid && super.canDownloadsRun()

        override fun handleCustomMessage(message: Message) {
            when (message.what) {
                MSG_SCHEDULE_SYNC_TASKS -> syncTasks()
                else -> super.handleCustomMessage(message)
            }
        }

        // Builds the terminal download record: FAILED with a reason when an exception is given,
        // otherwise COMPLETED.
        override fun onDownloadTaskStopped(download: Download, e: Exception?) {
            val finalDownload = Download(
                download.request,
                if (e != null) {
                    Download.STATE_FAILED
                } else {
                    Download.STATE_COMPLETED
                },
                download.startTimeMs,
                System.currentTimeMillis(),
                download.contentLength,
                download.stopReason,
                if (e != null) {
                    // Out-of-space errors get their own failure reason so they can be told apart
                    // from other failures.
                    if (NetworkErrorUtils.isOutOfSpace(e)) {
                        FAILURE_REASON_OUT_OF_SPACE
                    } else {
                        Download.FAILURE_REASON_UNKNOWN
                    }
                } else {
                    Download.FAILURE_REASON_NONE
                },
                download.progress,
            )

            // The finished download leaves the in-memory list before the index is written and the
            // update is posted.
            downloads.removeAt(getDownloadIndex(finalDownload.request.id))
            try {
                downloadIndex.putDownload(finalDownload)
            } catch (ioException: IOException) {
                d0_2.e(TAG, "Failed to update index.", ioException)
            }

            // The list is copied because the handler thread keeps changing it after this message
            // is posted.
            val contentDownloadSideEffect = DownloadManager.DownloadUpdate(
                finalDownload,
                false,
                ArrayList(downloads),
                e
            )
            mainHandler.obtainMessage(MSG_CONTENT_DOWNLOAD_UPDATED, contentDownloadSideEffect)
                .sendToTarget()
        }

        companion object {
            /**
             * Kept well above the base manager's message codes so it does not clash with them.
             */
            const val MSG_SCHEDULE_SYNC_TASKS = 1001
            /**
             * Has to match the base manager's code for a content download update so its main
             * handler processes this message.
             */
            private const val MSG_CONTENT_DOWNLOAD_UPDATED = 2
            /**
             * Falls outside the base failure reasons, so listeners can tell out-of-space apart
             * from them.
             */
            private const val FAILURE_REASON_OUT_OF_SPACE = 1001
            private const val TAG = "Bitmovin"
        }
    }

    /**
     * Requirements go to the shared scheduler and are not stored on this manager.
     */
    override fun setRequirements(requirements: Requirements) {
        bitmovinRequirementsProvider.schedule(requirements, context)
    }

    override fun getRequirements(): Requirements {
        return bitmovinRequirementsProvider.requirements
    }

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: Exception?
    ) {
        synchronized(downloadPauseState) {
            // A change reported while a resume is pending is taken as confirmation that downloads
            // resumed.
            if (downloadPauseState == DownloadPauseState.Resumed) {
                downloadPauseState = DownloadPauseState.None
                downloadStateStore.resumeState = ResumeState.Resumable
                notifyResumed()
            }
        }
        // Counts and weights are added for every completed change reported here.
        if (download.state == Download.STATE_COMPLETED) {
            downloadStateStore.incrementCompletedCount()
            downloadStateStore.addCompletedWeight(download.progressWeight)
        }
    }

    override fun onIdle(downloadManager: DownloadManager) {
        synchronized(downloadPauseState) {
            // Reaching idle while a pause is pending is taken as confirmation that downloads are
            // paused.
            if (downloadPauseState == DownloadPauseState.Paused) {
                downloadPauseState = DownloadPauseState.None
                downloadStateStore.resumeState = ResumeState.Suspended
                notifyPaused()
            }
        }
    }

    /**
     * Writes the resume state and completed totals held in the store out to its files.
     */
    fun persistState() {
        downloadStateStore.persist()
    }

    fun startRequirementsWatcher() {
        requirementsWatcher = createRequirementsWatcher(
            context,
            requirementsListener,
            getRequirements()
        )
        // The watcher's starting result is applied at once instead of waiting for the first
        // change.
        onRequirementsStateChanged(requirementsWatcher, requirementsWatcher.start())
    }

    override fun createRequirementsWatcher(
        context: Context,
        requirementsListener: RequirementsWatcher.Listener,
        requirements: Requirements
    ): RequirementsWatcher = bitmovinRequirementsProvider
        .createWatcher(context, requirementsListener)

    companion object {
        // Both must be set before any manager is built, because the constructor and handler read
        // them.
        lateinit var bitmovinRequirementsProvider: RequirementsScheduler
        lateinit var bitmovinLicenseProvider: LicenseStateProvider
    }
}
